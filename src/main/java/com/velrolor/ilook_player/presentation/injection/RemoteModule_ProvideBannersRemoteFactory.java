/*
 * Wraps RemoteModule.provideBannersRemote as a Dagger Factory of BannersRemote with three inputs:
 * a Request, an ApiService and an ApiUtil. Each input comes from its own provider. The constructor
 * and create only keep those providers and the module. get() resolves all three before handing
 * them to the static provideBannersRemote for the module call and the null check.
 */
package com.velrolor.ilook_player.presentation.injection;

import com.velrolor.ilook_player.data.banners.BannersRemote;
import com.velrolor.ilook_player.remote.core.ApiUtil;
import com.velrolor.ilook_player.remote.core.Request;
import com.velrolor.ilook_player.remote.service.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls RemoteModule.provideBannersRemote for Dagger. A null result throws at once through
 * checkNotNullFromProvides.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoteModule_ProvideBannersRemoteFactory implements Factory<BannersRemote> {
  private final RemoteModule module;

  private final Provider<Request> requestProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiUtil> apiUtilProvider;

  public RemoteModule_ProvideBannersRemoteFactory(RemoteModule module,
      Provider<Request> requestProvider, Provider<ApiService> apiServiceProvider,
      Provider<ApiUtil> apiUtilProvider) {
    this.module = module;
    this.requestProvider = requestProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.apiUtilProvider = apiUtilProvider;
  }

  @Override
  public BannersRemote get() {
    // Java evaluates arguments left to right, so the Request provider runs first, then ApiService,
    // then ApiUtil. If any provider throws, the later ones are never asked and the module method
    // is not called.
    return provideBannersRemote(module, requestProvider.get(), apiServiceProvider.get(), apiUtilProvider.get());
  }

  public static RemoteModule_ProvideBannersRemoteFactory create(RemoteModule module,
      Provider<Request> requestProvider, Provider<ApiService> apiServiceProvider,
      Provider<ApiUtil> apiUtilProvider) {
    return new RemoteModule_ProvideBannersRemoteFactory(module, requestProvider, apiServiceProvider, apiUtilProvider);
  }

  public static BannersRemote provideBannersRemote(RemoteModule instance, Request request,
      ApiService apiService, ApiUtil apiUtil) {
    return Preconditions.checkNotNullFromProvides(instance.provideBannersRemote(request, apiService, apiUtil));
  }
}
