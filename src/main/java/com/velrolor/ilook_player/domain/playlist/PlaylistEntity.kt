/*
 * Plain value holder for one playlist: its id, name, address, linked short devices and items.
 */
package com.velrolor.ilook_player.domain.playlist

import com.velrolor.ilook_player.domain.device.ShortDeviceEntity

data class PlaylistEntity(
    val id: String,
    val name: String,
    val address: String,
    val devices: List<ShortDeviceEntity>,
    val items: List<PlaylistItemEntity>
)
