/*
 * Wires a FavoriteRepository out of a FavoriteRemote and a FavoriteCache. get() resolves the pair
 * from their Providers, then calls AppModule.provideFavoriteRepository through the static method.
 * The static method is the only place the module is invoked, so get() and direct static callers
 * pass through one null check.
 */
package com.velrolor.ilook_player.presentation.injection;

import com.velrolor.ilook_player.data.favorite.FavoriteCache;
import com.velrolor.ilook_player.data.favorite.FavoriteRemote;
import com.velrolor.ilook_player.domain.favorite.FavoriteRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls AppModule.provideFavoriteRepository for Dagger. A null result throws at once through
 * checkNotNullFromProvides.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideFavoriteRepositoryFactory implements Factory<FavoriteRepository> {
  private final AppModule module;

  // Provider fields defer creating the remote and the cache until get() is called.
  private final Provider<FavoriteRemote> remoteProvider;

  private final Provider<FavoriteCache> cacheProvider;

  public AppModule_ProvideFavoriteRepositoryFactory(AppModule module,
      Provider<FavoriteRemote> remoteProvider, Provider<FavoriteCache> cacheProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public FavoriteRepository get() {
    // The remote Provider is queried before the cache Provider, matching Java's left-to-right
    // argument order. The factory keeps nothing between calls, so every call goes back to the
    // module.
    return provideFavoriteRepository(module, remoteProvider.get(), cacheProvider.get());
  }

  public static AppModule_ProvideFavoriteRepositoryFactory create(AppModule module,
      Provider<FavoriteRemote> remoteProvider, Provider<FavoriteCache> cacheProvider) {
    return new AppModule_ProvideFavoriteRepositoryFactory(module, remoteProvider, cacheProvider);
  }

  public static FavoriteRepository provideFavoriteRepository(AppModule instance,
      FavoriteRemote remote, FavoriteCache cache) {
    return Preconditions.checkNotNullFromProvides(instance.provideFavoriteRepository(remote, cache));
  }
}
