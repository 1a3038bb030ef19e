/*
 * Dagger factory for GetFavorites. create wraps a repository provider, and each get call asks that
 * provider again and builds a new GetFavorites, so nothing is cached here.
 */
package com.velrolor.ilook_player.domain.favorite;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies GetFavorites instances built on the FavoriteRepository taken from the injected
 * provider.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetFavorites_Factory implements Factory<GetFavorites> {
  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  public GetFavorites_Factory(Provider<FavoriteRepository> favoriteRepositoryProvider) {
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
  }

  @Override
  public GetFavorites get() {
    return newInstance(favoriteRepositoryProvider.get());
  }

  public static GetFavorites_Factory create(
      Provider<FavoriteRepository> favoriteRepositoryProvider) {
    return new GetFavorites_Factory(favoriteRepositoryProvider);
  }

  // Direct construction path that get uses once the provider has given a repository.
  public static GetFavorites newInstance(FavoriteRepository favoriteRepository) {
    return new GetFavorites(favoriteRepository);
  }
}
