/*
 * Immutable profile record; only code and pinCode may be null.
 */
package com.velrolor.ilook_player.domain.profile

data class ProfileEntity(
    val id: String,
    val code: String?,
    val sort: Int,
    val name: String,
    val pinCode: String?,
    val isSystem: Boolean,
    val blockedNames: List<String>
)
