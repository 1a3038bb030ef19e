/*
 * Dagger factory for PlaylistCacheImpl built from one SharedPrefsManager provider. get() fetches
 * the manager on every call and hands it to newInstance(), so no instance is reused by this class.
 * create() and the constructor only store the provider for later get() calls.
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
public final class PlaylistCacheImpl_Factory implements Factory<PlaylistCacheImpl> {
  private final Provider<SharedPrefsManager> prefsManagerProvider;

  public PlaylistCacheImpl_Factory(Provider<SharedPrefsManager> prefsManagerProvider) {
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public PlaylistCacheImpl get() {
    return newInstance(prefsManagerProvider.get());
  }

  public static PlaylistCacheImpl_Factory create(
      Provider<SharedPrefsManager> prefsManagerProvider) {
    return new PlaylistCacheImpl_Factory(prefsManagerProvider);
  }

  // Direct construction path that takes an already resolved manager.
  public static PlaylistCacheImpl newInstance(SharedPrefsManager prefsManager) {
    return new PlaylistCacheImpl(prefsManager);
  }
}
