/*
 * Declares an empty marker type for a local banner cache.
 */
package com.velrolor.ilook_player.data.banners

interface BannersCache
