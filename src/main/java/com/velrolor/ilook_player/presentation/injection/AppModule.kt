/*
 * Dagger module that supplies app-wide singletons: the context handed to its constructor, shared
 * preferences, the database, and one repository per feature, each built from a remote and a cache.
 * It also builds the HTTP stack as a chain. A CookieManager feeds the OkHttpClient's cookie jar,
 * and that client backs the ExoPlayer HttpDataSource.Factory. As a result, media requests use the
 * same cookies as other calls made through that client. Every provider is @Singleton, so each
 * value is created once per component.
 */
package com.velrolor.ilook_player.presentation.injection

import android.content.Context
import android.content.SharedPreferences

import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.velrolor.ilook_player.R
import com.velrolor.ilook_player.data.account.LoginCache
import com.velrolor.ilook_player.data.account.LoginRemote
import com.velrolor.ilook_player.data.account.LoginRepositoryImpl
import com.velrolor.ilook_player.data.banners.BannersCache
import com.velrolor.ilook_player.data.banners.BannersRemote
import com.velrolor.ilook_player.data.banners.BannersRepositoryImpl
import com.velrolor.ilook_player.data.device.DeviceCache
import com.velrolor.ilook_player.data.device.DeviceRemote
import com.velrolor.ilook_player.data.device.DeviceRepositoryImpl
import com.velrolor.ilook_player.data.favorite.FavoriteCache
import com.velrolor.ilook_player.data.favorite.FavoriteRemote
import com.velrolor.ilook_player.data.favorite.FavoriteRepositoryImpl
import com.velrolor.ilook_player.data.player.PlayerCache
import com.velrolor.ilook_player.data.player.PlayerRemote
import com.velrolor.ilook_player.data.player.PlayerRepositoryImpl
import com.velrolor.ilook_player.data.playlist.PlaylistCache
import com.velrolor.ilook_player.data.playlist.PlaylistRemote
import com.velrolor.ilook_player.data.playlist.PlaylistRepositoryImpl
import com.velrolor.ilook_player.data.profile.ProfileCache
import com.velrolor.ilook_player.data.profile.ProfileRemote
import com.velrolor.ilook_player.data.profile.ProfileRepositoryImpl
import com.velrolor.ilook_player.data.recently.RecentlyCache
import com.velrolor.ilook_player.data.recently.RecentlyRemote
import com.velrolor.ilook_player.data.recently.RecentlyRepositoryImpl
import com.velrolor.ilook_player.db.AppDatabase
import com.velrolor.ilook_player.domain.account.LoginRepository
import com.velrolor.ilook_player.domain.banners.BannersRepository
import com.velrolor.ilook_player.domain.device.DeviceRepository
import com.velrolor.ilook_player.domain.favorite.FavoriteRepository
import com.velrolor.ilook_player.domain.player.PlayerRepository
import com.velrolor.ilook_player.domain.playlist.PlaylistRepository
import com.velrolor.ilook_player.domain.profile.ProfileRepository
import com.velrolor.ilook_player.domain.recently.RecentlyRepository
import com.velrolor.ilook_player.ui.App

import dagger.Module
import dagger.Provides

import java.net.CookieManager
import java.net.CookiePolicy

import javax.inject.Singleton

import okhttp3.JavaNetCookieJar
import okhttp3.OkHttpClient

@Module
class AppModule(private val context: Context) {

    /**
     * Exposes the constructor's context. Every provider here or in CacheModule that takes a
     * Context receives this instance.
     */
    @Provides
    @Singleton
    fun provideAppContext(): Context {
        return context
    }

    @Provides
    @Singleton
    fun provideSharedPreferences(context: Context): SharedPreferences {
        // The preferences file is named after the package name and opened in private mode.
        return context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
    }

    @Provides
    @Singleton
    fun provideAppDatabase(context: Context): AppDatabase {
        // If getInstance returns null, !! throws here, and building the graph fails at this point.
        return AppDatabase.getInstance(context)!!
    }

    /**
     * Each repository provider takes the remote and cache that Dagger injects. The caches are
     * bound in CacheModule.
     */
    @Provides
    @Singleton
    fun provideLoginRepository(remote: LoginRemote, cache: LoginCache): LoginRepository {
        return LoginRepositoryImpl(remote, cache)
    }

    @Provides
    @Singleton
    fun provideDeviceRepository(remote: DeviceRemote, cache: DeviceCache): DeviceRepository {
        return DeviceRepositoryImpl(remote, cache)
    }

    @Provides
    @Singleton
    fun providePlaylistRepository(
        remote: PlaylistRemote,
        cache: PlaylistCache
    ): PlaylistRepository {
        // Unlike the injected AppDatabase above, this reads the static App.database. It must be
        // set before this provider runs, or !! throws.
        return PlaylistRepositoryImpl(remote, cache, App.database!!)
    }

    @Provides
    @Singleton
    fun provideProfileRepository(remote: ProfileRemote, cache: ProfileCache): ProfileRepository {
        return ProfileRepositoryImpl(remote, cache)
    }

    @Provides
    @Singleton
    fun providePlayerRepository(remote: PlayerRemote, cache: PlayerCache): PlayerRepository {
        return PlayerRepositoryImpl(remote, cache)
    }

    @Provides
    @Singleton
    fun provideFavoriteRepository(remote: FavoriteRemote, cache: FavoriteCache): FavoriteRepository {
        return FavoriteRepositoryImpl(remote, cache)
    }

    @Provides
    @Singleton
    fun provideRecentlyRepository(remote: RecentlyRemote, cache: RecentlyCache): RecentlyRepository {
        return RecentlyRepositoryImpl(remote, cache)
    }

    @Provides
    @Singleton
    fun provideBannersRepository(remote: BannersRemote, cache: BannersCache): BannersRepository {
        return BannersRepositoryImpl(remote, cache)
    }

    @Provides
    @Singleton
    fun cookieManager(): CookieManager {
        val manager = CookieManager()
        // Accepts a cookie only when its domain matches the server that sent it. With no store
        // given, cookies are held in memory.
        manager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER)
        return manager
    }

    /**
     * One client is shared app-wide, so every user of it sees the same cookie manager.
     */
    @Provides
    @Singleton
    fun okHttpClient(cookieManager: CookieManager): OkHttpClient {
        // OkHttp's default settings, with the cookies that the cookie manager keeps.
        return OkHttpClient.Builder()
            .cookieJar(JavaNetCookieJar(cookieManager))
            .build()
    }

    @Provides
    @Singleton
    fun httpDataSourceFactory(okHttpClient: OkHttpClient, context: Context): HttpDataSource.Factory {
        // The app name string becomes the user agent on ExoPlayer's HTTP media requests.
        return OkHttpDataSourceFactory(
            okHttpClient,
            context.resources.getString(R.string.app_name)
        )
    }
}
