/*
 * Dagger module that builds the network layer as singletons for each component. One
 * AuthInterceptor and one ApiUtil, both built on SharedPrefsManager, sit under one ApiService.
 * Each remote interface is bound to its Impl, built from that service, that ApiUtil and an
 * injected Request. Because every provider here is @Singleton, the graph creates each object once
 * and hands the same instance to every consumer, so any state held in them is shared across the
 * component.
 */
package com.velrolor.ilook_player.presentation.injection

import com.velrolor.ilook_player.BuildConfig
import com.velrolor.ilook_player.cache.SharedPrefsManager
import com.velrolor.ilook_player.data.account.LoginRemote
import com.velrolor.ilook_player.data.banners.BannersRemote
import com.velrolor.ilook_player.data.device.DeviceRemote
import com.velrolor.ilook_player.data.favorite.FavoriteRemote
import com.velrolor.ilook_player.data.player.PlayerRemote
import com.velrolor.ilook_player.data.playlist.PlaylistRemote
import com.velrolor.ilook_player.data.profile.ProfileRemote
import com.velrolor.ilook_player.data.recently.RecentlyRemote
import com.velrolor.ilook_player.remote.banners.BannersRemoteImpl
import com.velrolor.ilook_player.remote.core.ApiUtil
import com.velrolor.ilook_player.remote.core.AuthInterceptor
import com.velrolor.ilook_player.remote.core.Request
import com.velrolor.ilook_player.remote.device.DeviceRemoteImpl
import com.velrolor.ilook_player.remote.favorite.FavoriteRemoteImpl
import com.velrolor.ilook_player.remote.login.LoginRemoteImpl
import com.velrolor.ilook_player.remote.player.PlayerRemoteImpl
import com.velrolor.ilook_player.remote.playlist.PlaylistRemoteImpl
import com.velrolor.ilook_player.remote.profile.ProfileRemoteImpl
import com.velrolor.ilook_player.remote.recently.RecentlyRemoteImpl
import com.velrolor.ilook_player.remote.service.ApiService
import com.velrolor.ilook_player.remote.service.ServiceFactory

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class RemoteModule {

    /**
     * Scoped so that provideApiService and any other consumer get the same interceptor instance,
     * wired to the same SharedPrefsManager that ApiUtil receives.
     */
    @Singleton
    @Provides
    fun provideAuthInterceptor(prefsManager: SharedPrefsManager) = AuthInterceptor(prefsManager)

    /**
     * The service is built around the singleton AuthInterceptor, so all remotes reuse the one
     * SharedPrefsManager-backed interceptor.
     */
    @Singleton
    @Provides
    fun provideApiService(authInterceptor: AuthInterceptor): ApiService = ServiceFactory.makeService(BuildConfig.DEBUG, authInterceptor)

    /**
     * ApiUtil is built on the same SharedPrefsManager as the interceptor and is shared by every
     * remote below.
     */
    @Singleton
    @Provides
    fun provideApiUtil(prefsManager: SharedPrefsManager) = ApiUtil(prefsManager)

    /**
     * Each remote provider below follows this shape: the declared return type binds the data-layer
     * interface to its remote implementation. All of them receive the same ApiService and ApiUtil
     * instances. A new remote needs a provider of this shape here or in another module, or Dagger
     * reports a missing binding for its interface at compile time.
     */
    @Singleton
    @Provides
    fun provideLoginRemote(request: Request, apiService: ApiService, apiUtil: ApiUtil)
            : LoginRemote = LoginRemoteImpl(request, apiService, apiUtil)

    @Singleton
    @Provides
    fun provideDeviceRemote(request: Request, apiService: ApiService, apiUtil: ApiUtil)
            : DeviceRemote = DeviceRemoteImpl(request, apiService, apiUtil)

    @Singleton
    @Provides
    fun providePlaylistRemote(request: Request, apiService: ApiService, apiUtil: ApiUtil)
            : PlaylistRemote = PlaylistRemoteImpl(request, apiService, apiUtil)

    @Singleton
    @Provides
    fun provideProfileRemote(request: Request, apiService: ApiService, apiUtil: ApiUtil)
            : ProfileRemote = ProfileRemoteImpl(request, apiService, apiUtil)

    @Singleton
    @Provides
    fun providePlayerRemote(request: Request, apiService: ApiService, apiUtil: ApiUtil)
            : PlayerRemote = PlayerRemoteImpl(request, apiService, apiUtil)

    @Singleton
    @Provides
    fun provideFavoriteRemote(request: Request, apiService: ApiService, apiUtil: ApiUtil)
            : FavoriteRemote = FavoriteRemoteImpl(request, apiService, apiUtil)

    @Singleton
    @Provides
    fun provideRecentlyRemote(request: Request, apiService: ApiService, apiUtil: ApiUtil)
            : RecentlyRemote = RecentlyRemoteImpl(request, apiService, apiUtil)

    /**
     * Dagger binds the interface type, so consumers never see BannersRemoteImpl directly and it
     * can be swapped by changing this one line.
     */
    @Singleton
    @Provides
    fun provideBannersRemote(request: Request, apiService: ApiService, apiUtil: ApiUtil)
            : BannersRemote = BannersRemoteImpl(request, apiService, apiUtil)
}
