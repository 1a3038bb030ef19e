/*
 * Creates a ProfileCache on top of a SharedPrefsManager. get() draws the manager from its Provider
 * and hands it to CacheModule.provideProfileCache. The static method lets callers with a ready
 * manager reuse the same null-checked call without a Factory object.
 */
package com.velrolor.ilook_player.presentation.injection;

import com.velrolor.ilook_player.cache.SharedPrefsManager;
import com.velrolor.ilook_player.data.profile.ProfileCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls CacheModule.provideProfileCache for Dagger. A null result throws at once through
 * checkNotNullFromProvides.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CacheModule_ProvideProfileCacheFactory implements Factory<ProfileCache> {
  private final CacheModule module;

  // Stored as a Provider, so the manager is resolved lazily at get() time.
  private final Provider<SharedPrefsManager> prefsManagerProvider;

  public CacheModule_ProvideProfileCacheFactory(CacheModule module,
      Provider<SharedPrefsManager> prefsManagerProvider) {
    this.module = module;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public ProfileCache get() {
    // No cache instance is retained, so each call goes through the Provider and the module again.
    return provideProfileCache(module, prefsManagerProvider.get());
  }

  public static CacheModule_ProvideProfileCacheFactory create(CacheModule module,
      Provider<SharedPrefsManager> prefsManagerProvider) {
    return new CacheModule_ProvideProfileCacheFactory(module, prefsManagerProvider);
  }

  public static ProfileCache provideProfileCache(CacheModule instance,
      SharedPrefsManager prefsManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideProfileCache(prefsManager));
  }
}
