/*
 * Hands RemoteModule.provideRecentlyRemote to Dagger as a Factory of RecentlyRemote built from a
 * Request, an ApiService and an ApiUtil. The factory keeps no state beyond the module and three
 * providers, all final and set once in the constructor. get() draws one instance from each
 * provider and sends them to the static provideRecentlyRemote, which calls the module and checks
 * for null.
 */
package com.velrolor.ilook_player.presentation.injection;

import com.velrolor.ilook_player.data.recently.RecentlyRemote;
import com.velrolor.ilook_player.remote.core.ApiUtil;
import com.velrolor.ilook_player.remote.core.Request;
import com.velrolor.ilook_player.remote.service.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls RemoteModule.provideRecentlyRemote for Dagger. A null result throws at once through
 * checkNotNullFromProvides.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoteModule_ProvideRecentlyRemoteFactory implements Factory<RecentlyRemote> {
  private final RemoteModule module;

  private final Provider<Request> requestProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiUtil> apiUtilProvider;

  public RemoteModule_ProvideRecentlyRemoteFactory(RemoteModule module,
      Provider<Request> requestProvider, Provider<ApiService> apiServiceProvider,
      Provider<ApiUtil> apiUtilProvider) {
    this.module = module;
    this.requestProvider = requestProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.apiUtilProvider = apiUtilProvider;
  }

  @Override
  public RecentlyRemote get() {
    // If one provider throws, the providers after it in the argument list are not called and the
    // module method never runs.
    return provideRecentlyRemote(module, requestProvider.get(), apiServiceProvider.get(), apiUtilProvider.get());
  }

  public static RemoteModule_ProvideRecentlyRemoteFactory create(RemoteModule module,
      Provider<Request> requestProvider, Provider<ApiService> apiServiceProvider,
      Provider<ApiUtil> apiUtilProvider) {
    return new RemoteModule_ProvideRecentlyRemoteFactory(module, requestProvider, apiServiceProvider, apiUtilProvider);
  }

  // The module instance is passed in explicitly, so this method stays static and needs no factory
  // object.
  public static RecentlyRemote provideRecentlyRemote(RemoteModule instance, Request request,
      ApiService apiService, ApiUtil apiUtil) {
    return Preconditions.checkNotNullFromProvides(instance.provideRecentlyRemote(request, apiService, apiUtil));
  }
}
