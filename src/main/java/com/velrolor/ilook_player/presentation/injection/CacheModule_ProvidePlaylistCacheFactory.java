/*
 * Supplies a PlaylistCache over a SharedPrefsManager. get() obtains the manager from its Provider
 * and forwards it to CacheModule.providePlaylistCache. Both get() and direct static callers pass
 * through one null-checked module call, so the check is not duplicated.
 */
package com.velrolor.ilook_player.presentation.injection;

import com.velrolor.ilook_player.cache.SharedPrefsManager;
import com.velrolor.ilook_player.data.playlist.PlaylistCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls CacheModule.providePlaylistCache for Dagger. A null result throws at once through
 * checkNotNullFromProvides.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CacheModule_ProvidePlaylistCacheFactory implements Factory<PlaylistCache> {
  private final CacheModule module;

  // The manager is requested through this Provider only when get() runs, not when the factory is
  // built.
  private final Provider<SharedPrefsManager> prefsManagerProvider;

  public CacheModule_ProvidePlaylistCacheFactory(CacheModule module,
      Provider<SharedPrefsManager> prefsManagerProvider) {
    this.module = module;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public PlaylistCache get() {
    // Nothing is memoized here; every call resolves the manager again and returns a new module
    // result.
    return providePlaylistCache(module, prefsManagerProvider.get());
  }

  public static CacheModule_ProvidePlaylistCacheFactory create(CacheModule module,
      Provider<SharedPrefsManager> prefsManagerProvider) {
    return new CacheModule_ProvidePlaylistCacheFactory(module, prefsManagerProvider);
  }

  public static PlaylistCache providePlaylistCache(CacheModule instance,
      SharedPrefsManager prefsManager) {
    return Preconditions.checkNotNullFromProvides(instance.providePlaylistCache(prefsManager));
  }
}
