/*
 * Exposes RemoteModule.provideAuthInterceptor to Dagger as a Factory of AuthInterceptor, taking a
 * SharedPrefsManager from a provider. The stored module and provider are untouched until get().
 * get() resolves the prefs manager and delegates to the static provideAuthInterceptor for the
 * module call and the null check. AuthInterceptor is also the type that
 * RemoteModule_ProvideApiServiceFactory takes through its own provider.
 */
package com.velrolor.ilook_player.presentation.injection;

import com.velrolor.ilook_player.cache.SharedPrefsManager;
import com.velrolor.ilook_player.remote.core.AuthInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls RemoteModule.provideAuthInterceptor for Dagger. A null result throws at once through
 * checkNotNullFromProvides.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoteModule_ProvideAuthInterceptorFactory implements Factory<AuthInterceptor> {
  private final RemoteModule module;

  private final Provider<SharedPrefsManager> prefsManagerProvider;

  public RemoteModule_ProvideAuthInterceptorFactory(RemoteModule module,
      Provider<SharedPrefsManager> prefsManagerProvider) {
    this.module = module;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public AuthInterceptor get() {
    return provideAuthInterceptor(module, prefsManagerProvider.get());
  }

  public static RemoteModule_ProvideAuthInterceptorFactory create(RemoteModule module,
      Provider<SharedPrefsManager> prefsManagerProvider) {
    return new RemoteModule_ProvideAuthInterceptorFactory(module, prefsManagerProvider);
  }

  // Static, so a caller that already holds a SharedPrefsManager can build the interceptor without
  // creating a Factory.
  public static AuthInterceptor provideAuthInterceptor(RemoteModule instance,
      SharedPrefsManager prefsManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthInterceptor(prefsManager));
  }
}
