/*
 * Immutable summary of a playlist, with a count and a list of short device entities.
 */
package com.velrolor.ilook_player.domain.playlist

import com.velrolor.ilook_player.domain.device.ShortDeviceEntity

data class ShortPlaylistEntity(
    val id: String,
    val name: String,
    val address: String,
    val count: Int,
    val devices: List<ShortDeviceEntity>
)
