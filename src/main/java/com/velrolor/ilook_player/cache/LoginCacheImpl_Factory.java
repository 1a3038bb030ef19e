/*
 * Dagger factory for LoginCacheImpl whose only dependency is a SharedPrefsManager. get() reads the
 * stored provider each time and passes the value to newInstance(), so repeated calls construct
 * separate instances. create() and the public constructor both just keep the provider.
 */
package com.velrolor.ilook_player.cache;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginCacheImpl_Factory implements Factory<LoginCacheImpl> {
  private final Provider<SharedPrefsManager> prefsManagerProvider;

  public LoginCacheImpl_Factory(Provider<SharedPrefsManager> prefsManagerProvider) {
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public LoginCacheImpl get() {
    return newInstance(prefsManagerProvider.get());
  }

  public static LoginCacheImpl_Factory create(
      Provider<SharedPrefsManager> prefsManagerProvider) {
    return new LoginCacheImpl_Factory(prefsManagerProvider);
  }

  // Static path that skips providers, for callers that already hold the manager.
  public static LoginCacheImpl newInstance(SharedPrefsManager prefsManager) {
    return new LoginCacheImpl(prefsManager);
  }
}
