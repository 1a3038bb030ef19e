/*
 * Adapts a RemoteModule method into a Dagger Factory that yields an ApiService built around an
 * AuthInterceptor. The constructor and create only store the module and the interceptor provider,
 * and nothing is built until get(). get() pulls the interceptor and routes it through the static
 * provideApiService, the one place in this class where the module method is called and its result
 * checked.
 */
package com.velrolor.ilook_player.presentation.injection;

import com.velrolor.ilook_player.remote.core.AuthInterceptor;
import com.velrolor.ilook_player.remote.service.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls RemoteModule.provideApiService for Dagger. A null result throws at once through
 * checkNotNullFromProvides.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoteModule_ProvideApiServiceFactory implements Factory<ApiService> {
  private final RemoteModule module;

  private final Provider<AuthInterceptor> authInterceptorProvider;

  public RemoteModule_ProvideApiServiceFactory(RemoteModule module,
      Provider<AuthInterceptor> authInterceptorProvider) {
    this.module = module;
    this.authInterceptorProvider = authInterceptorProvider;
  }

  @Override
  public ApiService get() {
    // The interceptor provider is asked on every call, so its binding decides whether successive
    // ApiService instances share one interceptor.
    return provideApiService(module, authInterceptorProvider.get());
  }

  public static RemoteModule_ProvideApiServiceFactory create(RemoteModule module,
      Provider<AuthInterceptor> authInterceptorProvider) {
    return new RemoteModule_ProvideApiServiceFactory(module, authInterceptorProvider);
  }

  public static ApiService provideApiService(RemoteModule instance,
      AuthInterceptor authInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiService(authInterceptor));
  }
}
