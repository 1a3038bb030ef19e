/*
 * Creates ProfileRemoteImpl objects for Dagger. The providers passed to create are kept unresolved
 * until get, which then hands their values to newInstance for construction.
 */
package com.velrolor.ilook_player.remote.profile;

import com.velrolor.ilook_player.remote.core.ApiUtil;
import com.velrolor.ilook_player.remote.core.Request;
import com.velrolor.ilook_player.remote.service.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileRemoteImpl_Factory implements Factory<ProfileRemoteImpl> {
  private final Provider<Request> requestProvider;

  private final Provider<ApiService> serviceProvider;

  private final Provider<ApiUtil> apiUtilProvider;

  public ProfileRemoteImpl_Factory(Provider<Request> requestProvider,
      Provider<ApiService> serviceProvider, Provider<ApiUtil> apiUtilProvider) {
    this.requestProvider = requestProvider;
    this.serviceProvider = serviceProvider;
    this.apiUtilProvider = apiUtilProvider;
  }

  @Override
  public ProfileRemoteImpl get() {
    // Each call resolves request, service and apiUtil in that order and builds a new
    // ProfileRemoteImpl, so this factory holds no instance between calls.
    return newInstance(requestProvider.get(), serviceProvider.get(), apiUtilProvider.get());
  }

  public static ProfileRemoteImpl_Factory create(Provider<Request> requestProvider,
      Provider<ApiService> serviceProvider, Provider<ApiUtil> apiUtilProvider) {
    return new ProfileRemoteImpl_Factory(requestProvider, serviceProvider, apiUtilProvider);
  }

  /**
   * Static entry point that constructs the object from values already in hand, with no provider
   * lookup.
   */
  public static ProfileRemoteImpl newInstance(Request request, ApiService service,
      ApiUtil apiUtil) {
    return new ProfileRemoteImpl(request, service, apiUtil);
  }
}
