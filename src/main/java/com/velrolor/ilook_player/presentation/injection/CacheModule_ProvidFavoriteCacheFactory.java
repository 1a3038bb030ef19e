/*
 * Builds a FavoriteCache over a SharedPrefsManager. get() obtains the manager from its Provider
 * and hands it to CacheModule.providFavoriteCache. Direct callers with a ready manager can use the
 * static method and get the same null check as get().
 */
package com.velrolor.ilook_player.presentation.injection;

import com.velrolor.ilook_player.cache.SharedPrefsManager;
import com.velrolor.ilook_player.data.favorite.FavoriteCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls CacheModule.providFavoriteCache for Dagger. A null result throws at once through
 * checkNotNullFromProvides.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CacheModule_ProvidFavoriteCacheFactory implements Factory<FavoriteCache> {
  private final CacheModule module;

  // Stored as a Provider, so the preferences manager is resolved lazily when a cache is requested.
  private final Provider<SharedPrefsManager> prefsManagerProvider;

  public CacheModule_ProvidFavoriteCacheFactory(CacheModule module,
      Provider<SharedPrefsManager> prefsManagerProvider) {
    this.module = module;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public FavoriteCache get() {
    // Nothing is kept between calls; each get() resolves the manager and invokes the module again.
    return providFavoriteCache(module, prefsManagerProvider.get());
  }

  public static CacheModule_ProvidFavoriteCacheFactory create(CacheModule module,
      Provider<SharedPrefsManager> prefsManagerProvider) {
    return new CacheModule_ProvidFavoriteCacheFactory(module, prefsManagerProvider);
  }

  public static FavoriteCache providFavoriteCache(CacheModule instance,
      SharedPrefsManager prefsManager) {
    return Preconditions.checkNotNullFromProvides(instance.providFavoriteCache(prefsManager));
  }
}
