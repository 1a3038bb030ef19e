/*
 * Dagger factory for PlayerCacheImpl whose single dependency is a SharedPrefsManager. Each get()
 * asks the held provider for a manager and forwards it to newInstance(), which always constructs a
 * fresh PlayerCacheImpl. create() just wraps a provider in a new factory.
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
public final class PlayerCacheImpl_Factory implements Factory<PlayerCacheImpl> {
  private final Provider<SharedPrefsManager> prefsManagerProvider;

  public PlayerCacheImpl_Factory(Provider<SharedPrefsManager> prefsManagerProvider) {
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public PlayerCacheImpl get() {
    return newInstance(prefsManagerProvider.get());
  }

  public static PlayerCacheImpl_Factory create(
      Provider<SharedPrefsManager> prefsManagerProvider) {
    return new PlayerCacheImpl_Factory(prefsManagerProvider);
  }

  // Bypasses providers when the manager is already available.
  public static PlayerCacheImpl newInstance(SharedPrefsManager prefsManager) {
    return new PlayerCacheImpl(prefsManager);
  }
}
