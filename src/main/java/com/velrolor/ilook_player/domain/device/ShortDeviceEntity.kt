package com.velrolor.ilook_player.domain.device

/**
 * A device as a playlist lists it: the playlists linked to this device are those holding its id.
 */
data class ShortDeviceEntity(
    val id: String,
    val name: String?
)
