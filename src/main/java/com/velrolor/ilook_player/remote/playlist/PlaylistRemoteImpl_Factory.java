/*
 * Creates PlaylistRemoteImpl objects for Dagger. create wraps three providers, get resolves them
 * and hands the values to newInstance, and newInstance is the only place here that calls the
 * constructor.
 */
package com.velrolor.ilook_player.remote.playlist;

import com.velrolor.ilook_player.remote.core.ApiUtil;
import com.velrolor.ilook_player.remote.core.Request;
import com.velrolor.ilook_player.remote.service.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaylistRemoteImpl_Factory implements Factory<PlaylistRemoteImpl> {
  private final Provider<Request> requestProvider;

  private final Provider<ApiService> serviceProvider;

  private final Provider<ApiUtil> apiUtilProvider;

  public PlaylistRemoteImpl_Factory(Provider<Request> requestProvider,
      Provider<ApiService> serviceProvider, Provider<ApiUtil> apiUtilProvider) {
    this.requestProvider = requestProvider;
    this.serviceProvider = serviceProvider;
    this.apiUtilProvider = apiUtilProvider;
  }

  @Override
  public PlaylistRemoteImpl get() {
    // The three providers are queried left to right on every call, and the constructor runs each
    // time. Any sharing of the Request, ApiService or ApiUtil values depends on those providers.
    return newInstance(requestProvider.get(), serviceProvider.get(), apiUtilProvider.get());
  }

  public static PlaylistRemoteImpl_Factory create(Provider<Request> requestProvider,
      Provider<ApiService> serviceProvider, Provider<ApiUtil> apiUtilProvider) {
    return new PlaylistRemoteImpl_Factory(requestProvider, serviceProvider, apiUtilProvider);
  }

  /**
   * Builds an instance from values the caller has already resolved, without going through the
   * providers.
   */
  public static PlaylistRemoteImpl newInstance(Request request, ApiService service,
      ApiUtil apiUtil) {
    return new PlaylistRemoteImpl(request, service, apiUtil);
  }
}
