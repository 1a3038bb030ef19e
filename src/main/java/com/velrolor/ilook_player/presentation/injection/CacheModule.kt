/*
 * Dagger module that binds each feature's cache interface to an implementation built on
 * SharedPrefsManager, which it receives from the graph. The device cache also gets the application
 * Context. Every binding is @Singleton, so each cache is created once per component. The
 * repository providers in AppModule consume these caches.
 */
package com.velrolor.ilook_player.presentation.injection

import android.content.Context

import com.velrolor.ilook_player.cache.BannersCacheImpl
import com.velrolor.ilook_player.cache.DeviceCacheImpl
import com.velrolor.ilook_player.cache.FavoriteCacheImpl
import com.velrolor.ilook_player.cache.LoginCacheImpl
import com.velrolor.ilook_player.cache.PlayerCacheImpl
import com.velrolor.ilook_player.cache.PlaylistCacheImpl
import com.velrolor.ilook_player.cache.ProfileCacheImpl
import com.velrolor.ilook_player.cache.RecentlyCacheImpl
import com.velrolor.ilook_player.cache.SharedPrefsManager
import com.velrolor.ilook_player.data.account.LoginCache
import com.velrolor.ilook_player.data.banners.BannersCache
import com.velrolor.ilook_player.data.device.DeviceCache
import com.velrolor.ilook_player.data.favorite.FavoriteCache
import com.velrolor.ilook_player.data.player.PlayerCache
import com.velrolor.ilook_player.data.playlist.PlaylistCache
import com.velrolor.ilook_player.data.profile.ProfileCache
import com.velrolor.ilook_player.data.recently.RecentlyCache

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class CacheModule {

    @Provides
    @Singleton
    fun provideLoginCache(prefsManager: SharedPrefsManager): LoginCache {
        return LoginCacheImpl(prefsManager)
    }

    @Provides
    @Singleton
    fun provideDeviceCache(
        prefsManager: SharedPrefsManager,
        context: Context
    ): DeviceCache {
        return DeviceCacheImpl(prefsManager, context)
    }

    @Provides
    @Singleton
    fun providePlaylistCache(prefsManager: SharedPrefsManager): PlaylistCache {
        return PlaylistCacheImpl(prefsManager)
    }

    @Provides
    @Singleton
    fun provideProfileCache(prefsManager: SharedPrefsManager): ProfileCache {
        return ProfileCacheImpl(prefsManager)
    }

    @Provides
    @Singleton
    fun providePlayerCache(prefsManager: SharedPrefsManager): PlayerCache {
        return PlayerCacheImpl(prefsManager)
    }

    @Provides
    @Singleton
    fun providFavoriteCache(prefsManager: SharedPrefsManager): FavoriteCache {
        return FavoriteCacheImpl(prefsManager)
    }

    @Provides
    @Singleton
    fun providRecentlyCache(prefsManager: SharedPrefsManager): RecentlyCache {
        return RecentlyCacheImpl(prefsManager)
    }

    @Provides
    @Singleton
    fun providBannersCache(prefsManager: SharedPrefsManager): BannersCache {
        return BannersCacheImpl(prefsManager)
    }

}
