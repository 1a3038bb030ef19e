/*
 * Banner display data; sort can be changed after creation, and the external and internal links may
 * be null.
 */
package com.velrolor.ilook_player.domain.banners

data class BannerEntity(
    val title: String,
    var sort: Int,
    val large: String,
    val mini: String,
    val description: String,
    val externalLink: String?,
    val internalLink: String?,
    val backgroundColor: String,
    val actionTitle: String
)
