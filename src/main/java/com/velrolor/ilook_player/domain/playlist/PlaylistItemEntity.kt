package com.velrolor.ilook_player.domain.playlist

data class PlaylistItemEntity(
    var uid: String,
    val originalName: String,
    val name: String,
    val group: String? = null,
    val url: String,
    val synName: String,
    val quality: String?,
    val country: String?,
    val isOrig: Boolean,
    val zone: Int = 0,
    val rec: Int = 0,
    val ipxId: String?,
    val createdTS: Int?
)
