/*
 * Supplies a RecentlyCache backed by a SharedPrefsManager. get() draws the manager from its
 * Provider and forwards it to CacheModule.providRecentlyCache. Both get() and the static entry
 * point funnel through one null-checked module call, so the rule holds on every path.
 */
package com.velrolor.ilook_player.presentation.injection;

import com.velrolor.ilook_player.cache.SharedPrefsManager;
import com.velrolor.ilook_player.data.recently.RecentlyCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls CacheModule.providRecentlyCache for Dagger. A null result throws at once through
 * checkNotNullFromProvides.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CacheModule_ProvidRecentlyCacheFactory implements Factory<RecentlyCache> {
  private final CacheModule module;

  // The manager Provider is consulted only inside get(), not when this factory is constructed.
  private final Provider<SharedPrefsManager> prefsManagerProvider;

  public CacheModule_ProvidRecentlyCacheFactory(CacheModule module,
      Provider<SharedPrefsManager> prefsManagerProvider) {
    this.module = module;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public RecentlyCache get() {
    // No cache is memoized, so each call repeats the manager lookup and the module call.
    return providRecentlyCache(module, prefsManagerProvider.get());
  }

  public static CacheModule_ProvidRecentlyCacheFactory create(CacheModule module,
      Provider<SharedPrefsManager> prefsManagerProvider) {
    return new CacheModule_ProvidRecentlyCacheFactory(module, prefsManagerProvider);
  }

  public static RecentlyCache providRecentlyCache(CacheModule instance,
      SharedPrefsManager prefsManager) {
    return Preconditions.checkNotNullFromProvides(instance.providRecentlyCache(prefsManager));
  }
}
