/*
 * Bridges RemoteModule.provideProfileRemote to Dagger as a Factory of ProfileRemote. Three
 * providers, for Request, ApiService and ApiUtil, are stored at construction and only asked for
 * instances inside get(). get() passes them on to the static provideProfileRemote, which calls the
 * module and stops a null return before it reaches the caller.
 */
package com.velrolor.ilook_player.presentation.injection;

import com.velrolor.ilook_player.data.profile.ProfileRemote;
import com.velrolor.ilook_player.remote.core.ApiUtil;
import com.velrolor.ilook_player.remote.core.Request;
import com.velrolor.ilook_player.remote.service.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls RemoteModule.provideProfileRemote for Dagger. A null result throws at once through
 * checkNotNullFromProvides.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoteModule_ProvideProfileRemoteFactory implements Factory<ProfileRemote> {
  private final RemoteModule module;

  private final Provider<Request> requestProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiUtil> apiUtilProvider;

  public RemoteModule_ProvideProfileRemoteFactory(RemoteModule module,
      Provider<Request> requestProvider, Provider<ApiService> apiServiceProvider,
      Provider<ApiUtil> apiUtilProvider) {
    // These assignments keep the providers unresolved, so creating this factory never triggers
    // building a Request, an ApiService or an ApiUtil.
    this.module = module;
    this.requestProvider = requestProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.apiUtilProvider = apiUtilProvider;
  }

  @Override
  public ProfileRemote get() {
    // Each call performs fresh lookups; no ProfileRemote is cached in this class.
    return provideProfileRemote(module, requestProvider.get(), apiServiceProvider.get(), apiUtilProvider.get());
  }

  public static RemoteModule_ProvideProfileRemoteFactory create(RemoteModule module,
      Provider<Request> requestProvider, Provider<ApiService> apiServiceProvider,
      Provider<ApiUtil> apiUtilProvider) {
    return new RemoteModule_ProvideProfileRemoteFactory(module, requestProvider, apiServiceProvider, apiUtilProvider);
  }

  public static ProfileRemote provideProfileRemote(RemoteModule instance, Request request,
      ApiService apiService, ApiUtil apiUtil) {
    return Preconditions.checkNotNullFromProvides(instance.provideProfileRemote(request, apiService, apiUtil));
  }
}
