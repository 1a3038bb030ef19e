/*
 * Builds a PlayerCache backed by a SharedPrefsManager. get() resolves the manager from its
 * Provider and passes it to CacheModule.providePlayerCache. Callers holding a manager can use the
 * static method directly and still have a null result rejected.
 */
package com.velrolor.ilook_player.presentation.injection;

import com.velrolor.ilook_player.cache.SharedPrefsManager;
import com.velrolor.ilook_player.data.player.PlayerCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls CacheModule.providePlayerCache for Dagger. A null result throws at once through
 * checkNotNullFromProvides.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CacheModule_ProvidePlayerCacheFactory implements Factory<PlayerCache> {
  private final CacheModule module;

  // Kept as a Provider so the manager is looked up at get() time instead of at construction.
  private final Provider<SharedPrefsManager> prefsManagerProvider;

  public CacheModule_ProvidePlayerCacheFactory(CacheModule module,
      Provider<SharedPrefsManager> prefsManagerProvider) {
    this.module = module;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public PlayerCache get() {
    // This factory holds no cache between calls, so each call repeats the lookup and the module
    // call.
    return providePlayerCache(module, prefsManagerProvider.get());
  }

  public static CacheModule_ProvidePlayerCacheFactory create(CacheModule module,
      Provider<SharedPrefsManager> prefsManagerProvider) {
    return new CacheModule_ProvidePlayerCacheFactory(module, prefsManagerProvider);
  }

  public static PlayerCache providePlayerCache(CacheModule instance,
      SharedPrefsManager prefsManager) {
    return Preconditions.checkNotNullFromProvides(instance.providePlayerCache(prefsManager));
  }
}
