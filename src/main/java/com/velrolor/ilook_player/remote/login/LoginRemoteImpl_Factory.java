/*
 * Creates LoginRemoteImpl objects for Dagger. The static create stores three providers, and each
 * get passes their current values, in constructor order, to newInstance.
 */
package com.velrolor.ilook_player.remote.login;

import com.velrolor.ilook_player.remote.core.ApiUtil;
import com.velrolor.ilook_player.remote.core.Request;
import com.velrolor.ilook_player.remote.service.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginRemoteImpl_Factory implements Factory<LoginRemoteImpl> {
  private final Provider<Request> requestProvider;

  private final Provider<ApiService> serviceProvider;

  private final Provider<ApiUtil> apiUtilProvider;

  public LoginRemoteImpl_Factory(Provider<Request> requestProvider,
      Provider<ApiService> serviceProvider, Provider<ApiUtil> apiUtilProvider) {
    this.requestProvider = requestProvider;
    this.serviceProvider = serviceProvider;
    this.apiUtilProvider = apiUtilProvider;
  }

  @Override
  public LoginRemoteImpl get() {
    // Each call asks all three providers again in argument order (request, service, apiUtil) and
    // constructs a new LoginRemoteImpl, so this factory keeps no instance between calls.
    return newInstance(requestProvider.get(), serviceProvider.get(), apiUtilProvider.get());
  }

  public static LoginRemoteImpl_Factory create(Provider<Request> requestProvider,
      Provider<ApiService> serviceProvider, Provider<ApiUtil> apiUtilProvider) {
    return new LoginRemoteImpl_Factory(requestProvider, serviceProvider, apiUtilProvider);
  }

  /**
   * Builds the object from values the caller already has, with no provider involved.
   */
  public static LoginRemoteImpl newInstance(Request request, ApiService service, ApiUtil apiUtil) {
    return new LoginRemoteImpl(request, service, apiUtil);
  }
}
