/*
 * Turns RemoteModule.provideApiUtil into a Dagger Factory for ApiUtil, fed by a SharedPrefsManager
 * provider. Construction stores references only. get() resolves the prefs manager and passes it to
 * the static provideApiUtil, which calls the module and checks the result. Code that already holds
 * a SharedPrefsManager can call that static method directly and skip the provider.
 */
package com.velrolor.ilook_player.presentation.injection;

import com.velrolor.ilook_player.cache.SharedPrefsManager;
import com.velrolor.ilook_player.remote.core.ApiUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls RemoteModule.provideApiUtil for Dagger. A null result throws at once through
 * checkNotNullFromProvides.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoteModule_ProvideApiUtilFactory implements Factory<ApiUtil> {
  private final RemoteModule module;

  private final Provider<SharedPrefsManager> prefsManagerProvider;

  public RemoteModule_ProvideApiUtilFactory(RemoteModule module,
      Provider<SharedPrefsManager> prefsManagerProvider) {
    this.module = module;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public ApiUtil get() {
    // The provider is asked again on each call, and the module method decides whether a new
    // ApiUtil results.
    return provideApiUtil(module, prefsManagerProvider.get());
  }

  public static RemoteModule_ProvideApiUtilFactory create(RemoteModule module,
      Provider<SharedPrefsManager> prefsManagerProvider) {
    return new RemoteModule_ProvideApiUtilFactory(module, prefsManagerProvider);
  }

  public static ApiUtil provideApiUtil(RemoteModule instance, SharedPrefsManager prefsManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiUtil(prefsManager));
  }
}
