/*
 * Creates a BannersCache on top of a SharedPrefsManager. get() resolves the manager from its
 * Provider and passes it to CacheModule.providBannersCache. The static method is the single place
 * the module is called, shared by get() and by callers that already hold a manager.
 */
package com.velrolor.ilook_player.presentation.injection;

import com.velrolor.ilook_player.cache.SharedPrefsManager;
import com.velrolor.ilook_player.data.banners.BannersCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls CacheModule.providBannersCache for Dagger. A null result throws at once through
 * checkNotNullFromProvides.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CacheModule_ProvidBannersCacheFactory implements Factory<BannersCache> {
  private final CacheModule module;

  // The manager is fetched on each get() call rather than captured at construction.
  private final Provider<SharedPrefsManager> prefsManagerProvider;

  public CacheModule_ProvidBannersCacheFactory(CacheModule module,
      Provider<SharedPrefsManager> prefsManagerProvider) {
    this.module = module;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public BannersCache get() {
    // This factory keeps no cache instance, so each call returns whatever the module produces that
    // time.
    return providBannersCache(module, prefsManagerProvider.get());
  }

  public static CacheModule_ProvidBannersCacheFactory create(CacheModule module,
      Provider<SharedPrefsManager> prefsManagerProvider) {
    return new CacheModule_ProvidBannersCacheFactory(module, prefsManagerProvider);
  }

  public static BannersCache providBannersCache(CacheModule instance,
      SharedPrefsManager prefsManager) {
    return Preconditions.checkNotNullFromProvides(instance.providBannersCache(prefsManager));
  }
}
