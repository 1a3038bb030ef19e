/*
 * Creates PlayerRemoteImpl objects for Dagger. Providers for the request, service and utility
 * objects are stored by create, and get resolves them and passes them on to newInstance.
 */
package com.velrolor.ilook_player.remote.player;

import com.velrolor.ilook_player.remote.core.ApiUtil;
import com.velrolor.ilook_player.remote.core.Request;
import com.velrolor.ilook_player.remote.service.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerRemoteImpl_Factory implements Factory<PlayerRemoteImpl> {
  private final Provider<Request> requestProvider;

  private final Provider<ApiService> serviceProvider;

  private final Provider<ApiUtil> apiUtilProvider;

  public PlayerRemoteImpl_Factory(Provider<Request> requestProvider,
      Provider<ApiService> serviceProvider, Provider<ApiUtil> apiUtilProvider) {
    this.requestProvider = requestProvider;
    this.serviceProvider = serviceProvider;
    this.apiUtilProvider = apiUtilProvider;
  }

  @Override
  public PlayerRemoteImpl get() {
    // Providers are resolved in argument order at every call. A new PlayerRemoteImpl is
    // constructed each time, so repeated calls never return the same object from this class.
    return newInstance(requestProvider.get(), serviceProvider.get(), apiUtilProvider.get());
  }

  public static PlayerRemoteImpl_Factory create(Provider<Request> requestProvider,
      Provider<ApiService> serviceProvider, Provider<ApiUtil> apiUtilProvider) {
    return new PlayerRemoteImpl_Factory(requestProvider, serviceProvider, apiUtilProvider);
  }

  /**
   * Calls the constructor directly, for callers that hold resolved dependencies instead of
   * providers.
   */
  public static PlayerRemoteImpl newInstance(Request request, ApiService service, ApiUtil apiUtil) {
    return new PlayerRemoteImpl(request, service, apiUtil);
  }
}
