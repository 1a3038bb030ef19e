/*
 * Creates FavoriteRemoteImpl objects for Dagger from three stored providers. create only stores
 * the providers, get reads one value from each, and newInstance calls the constructor.
 */
package com.velrolor.ilook_player.remote.favorite;

import com.velrolor.ilook_player.remote.core.ApiUtil;
import com.velrolor.ilook_player.remote.core.Request;
import com.velrolor.ilook_player.remote.service.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoriteRemoteImpl_Factory implements Factory<FavoriteRemoteImpl> {
  private final Provider<Request> requestProvider;

  private final Provider<ApiService> serviceProvider;

  private final Provider<ApiUtil> apiUtilProvider;

  public FavoriteRemoteImpl_Factory(Provider<Request> requestProvider,
      Provider<ApiService> serviceProvider, Provider<ApiUtil> apiUtilProvider) {
    this.requestProvider = requestProvider;
    this.serviceProvider = serviceProvider;
    this.apiUtilProvider = apiUtilProvider;
  }

  @Override
  public FavoriteRemoteImpl get() {
    // Java evaluates arguments left to right, so the Request provider is asked first, then
    // ApiService, then ApiUtil. newInstance uses new, so every call returns a separate
    // FavoriteRemoteImpl.
    return newInstance(requestProvider.get(), serviceProvider.get(), apiUtilProvider.get());
  }

  public static FavoriteRemoteImpl_Factory create(Provider<Request> requestProvider,
      Provider<ApiService> serviceProvider, Provider<ApiUtil> apiUtilProvider) {
    return new FavoriteRemoteImpl_Factory(requestProvider, serviceProvider, apiUtilProvider);
  }

  /**
   * Takes the dependencies directly and bypasses the providers, for callers that already hold all
   * three values.
   */
  public static FavoriteRemoteImpl newInstance(Request request, ApiService service,
      ApiUtil apiUtil) {
    return new FavoriteRemoteImpl(request, service, apiUtil);
  }
}
