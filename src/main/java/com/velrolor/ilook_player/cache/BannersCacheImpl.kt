/*
 * Its body is empty; it only keeps a SharedPrefsManager reference.
 */
package com.velrolor.ilook_player.cache

import com.velrolor.ilook_player.data.banners.BannersCache

class BannersCacheImpl(private val prefsManager: SharedPrefsManager) : BannersCache {


}
