/*
 * Plain account data: id and nick are required, while file may be null.
 */
package com.velrolor.ilook_player.domain.account

data class AccountEntity(
    val id: String,
    val nick: String,
    val file: String?
)
