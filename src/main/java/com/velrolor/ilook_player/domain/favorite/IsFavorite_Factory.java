/*
 * Dagger factory for IsFavorite. Each get call fetches the repository from the stored provider and
 * constructs a fresh IsFavorite, with nothing cached between calls.
 */
package com.velrolor.ilook_player.domain.favorite;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies IsFavorite instances built on the FavoriteRepository taken from the injected provider.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IsFavorite_Factory implements Factory<IsFavorite> {
  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  public IsFavorite_Factory(Provider<FavoriteRepository> favoriteRepositoryProvider) {
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
  }

  @Override
  public IsFavorite get() {
    return newInstance(favoriteRepositoryProvider.get());
  }

  public static IsFavorite_Factory create(Provider<FavoriteRepository> favoriteRepositoryProvider) {
    return new IsFavorite_Factory(favoriteRepositoryProvider);
  }

  // Builds an IsFavorite straight from a repository; get delegates here after asking the provider.
  public static IsFavorite newInstance(FavoriteRepository favoriteRepository) {
    return new IsFavorite(favoriteRepository);
  }
}
