/*
 * Gives Dagger a Factory of FavoriteRemote that forwards to RemoteModule.provideFavoriteRemote.
 * The inputs are a Request, an ApiService and an ApiUtil, each behind a provider kept by the
 * constructor. get() pulls all three and passes them to the static provideFavoriteRemote, which
 * both calls the module and checks its result. Every path through this class to a FavoriteRemote
 * therefore goes through that check.
 */
package com.velrolor.ilook_player.presentation.injection;

import com.velrolor.ilook_player.data.favorite.FavoriteRemote;
import com.velrolor.ilook_player.remote.core.ApiUtil;
import com.velrolor.ilook_player.remote.core.Request;
import com.velrolor.ilook_player.remote.service.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls RemoteModule.provideFavoriteRemote for Dagger. A null result throws at once through
 * checkNotNullFromProvides.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoteModule_ProvideFavoriteRemoteFactory implements Factory<FavoriteRemote> {
  private final RemoteModule module;

  private final Provider<Request> requestProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiUtil> apiUtilProvider;

  public RemoteModule_ProvideFavoriteRemoteFactory(RemoteModule module,
      Provider<Request> requestProvider, Provider<ApiService> apiServiceProvider,
      Provider<ApiUtil> apiUtilProvider) {
    this.module = module;
    this.requestProvider = requestProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.apiUtilProvider = apiUtilProvider;
  }

  @Override
  public FavoriteRemote get() {
    return provideFavoriteRemote(module, requestProvider.get(), apiServiceProvider.get(), apiUtilProvider.get());
  }

  public static RemoteModule_ProvideFavoriteRemoteFactory create(RemoteModule module,
      Provider<Request> requestProvider, Provider<ApiService> apiServiceProvider,
      Provider<ApiUtil> apiUtilProvider) {
    return new RemoteModule_ProvideFavoriteRemoteFactory(module, requestProvider, apiServiceProvider, apiUtilProvider);
  }

  // Takes plain instances rather than providers, so it performs no lookups of its own; the caller
  // must pass the three dependencies the module method expects.
  public static FavoriteRemote provideFavoriteRemote(RemoteModule instance, Request request,
      ApiService apiService, ApiUtil apiUtil) {
    return Preconditions.checkNotNullFromProvides(instance.provideFavoriteRemote(request, apiService, apiUtil));
  }
}
