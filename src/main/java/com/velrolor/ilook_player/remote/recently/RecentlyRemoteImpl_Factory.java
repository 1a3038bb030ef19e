/*
 * Creates RecentlyRemoteImpl objects for Dagger. create stores three providers, get resolves them
 * on demand, and newInstance passes the resolved values to the constructor in constructor order.
 */
package com.velrolor.ilook_player.remote.recently;

import com.velrolor.ilook_player.remote.core.ApiUtil;
import com.velrolor.ilook_player.remote.core.Request;
import com.velrolor.ilook_player.remote.service.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentlyRemoteImpl_Factory implements Factory<RecentlyRemoteImpl> {
  private final Provider<Request> requestProvider;

  private final Provider<ApiService> serviceProvider;

  private final Provider<ApiUtil> apiUtilProvider;

  public RecentlyRemoteImpl_Factory(Provider<Request> requestProvider,
      Provider<ApiService> serviceProvider, Provider<ApiUtil> apiUtilProvider) {
    this.requestProvider = requestProvider;
    this.serviceProvider = serviceProvider;
    this.apiUtilProvider = apiUtilProvider;
  }

  @Override
  public RecentlyRemoteImpl get() {
    // Arguments are evaluated left to right, so the request, service and utility providers are
    // consulted in that order. Every call constructs a new RecentlyRemoteImpl.
    return newInstance(requestProvider.get(), serviceProvider.get(), apiUtilProvider.get());
  }

  public static RecentlyRemoteImpl_Factory create(Provider<Request> requestProvider,
      Provider<ApiService> serviceProvider, Provider<ApiUtil> apiUtilProvider) {
    return new RecentlyRemoteImpl_Factory(requestProvider, serviceProvider, apiUtilProvider);
  }

  /**
   * Static constructor wrapper for callers that already hold the three dependencies.
   */
  public static RecentlyRemoteImpl newInstance(Request request, ApiService service,
      ApiUtil apiUtil) {
    return new RecentlyRemoteImpl(request, service, apiUtil);
  }
}
