/*
 * Device record; id and os are nullable, and only name is mutable.
 */
package com.velrolor.ilook_player.domain.device

data class DeviceEntity(
    val id: String?,
    var name: String,
    val os: String?,
    val manufacturerId: String,
    val brand: String,
    val model: String
)
