/*
 * Adapts RemoteModule.providePlaylistRemote into a Dagger Factory of PlaylistRemote that takes a
 * Request, an ApiService and an ApiUtil. The constructor only records the module and the three
 * providers, so building the factory resolves nothing. The dependencies are resolved in get(), and
 * the static providePlaylistRemote performs the module call plus the null check.
 */
package com.velrolor.ilook_player.presentation.injection;

import com.velrolor.ilook_player.data.playlist.PlaylistRemote;
import com.velrolor.ilook_player.remote.core.ApiUtil;
import com.velrolor.ilook_player.remote.core.Request;
import com.velrolor.ilook_player.remote.service.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls RemoteModule.providePlaylistRemote for Dagger. A null result throws at once through
 * checkNotNullFromProvides.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoteModule_ProvidePlaylistRemoteFactory implements Factory<PlaylistRemote> {
  private final RemoteModule module;

  private final Provider<Request> requestProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiUtil> apiUtilProvider;

  public RemoteModule_ProvidePlaylistRemoteFactory(RemoteModule module,
      Provider<Request> requestProvider, Provider<ApiService> apiServiceProvider,
      Provider<ApiUtil> apiUtilProvider) {
    this.module = module;
    this.requestProvider = requestProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.apiUtilProvider = apiUtilProvider;
  }

  @Override
  public PlaylistRemote get() {
    // Arguments are resolved left to right: request first, then the API service, then the API
    // util.
    return providePlaylistRemote(module, requestProvider.get(), apiServiceProvider.get(), apiUtilProvider.get());
  }

  public static RemoteModule_ProvidePlaylistRemoteFactory create(RemoteModule module,
      Provider<Request> requestProvider, Provider<ApiService> apiServiceProvider,
      Provider<ApiUtil> apiUtilProvider) {
    return new RemoteModule_ProvidePlaylistRemoteFactory(module, requestProvider, apiServiceProvider, apiUtilProvider);
  }

  // Public and static, so code that already has the three instances in hand can reuse the same
  // module call and check.
  public static PlaylistRemote providePlaylistRemote(RemoteModule instance, Request request,
      ApiService apiService, ApiUtil apiUtil) {
    return Preconditions.checkNotNullFromProvides(instance.providePlaylistRemote(request, apiService, apiUtil));
  }
}
