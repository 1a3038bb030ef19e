/*
 * Lets a dependency graph construct ToggleFavorite without knowing its constructor: the factory
 * keeps only a provider, and each get pulls a FavoriteRepository from it at call time and passes
 * it to newInstance.
 */
package com.velrolor.ilook_player.domain.favorite;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies ToggleFavorite instances built on the FavoriteRepository taken from the injected
 * provider.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ToggleFavorite_Factory implements Factory<ToggleFavorite> {
  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  public ToggleFavorite_Factory(Provider<FavoriteRepository> favoriteRepositoryProvider) {
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
  }

  @Override
  public ToggleFavorite get() {
    // Builds a new ToggleFavorite on every call; nothing is cached in the factory.
    return newInstance(favoriteRepositoryProvider.get());
  }

  public static ToggleFavorite_Factory create(
      Provider<FavoriteRepository> favoriteRepositoryProvider) {
    return new ToggleFavorite_Factory(favoriteRepositoryProvider);
  }

  public static ToggleFavorite newInstance(FavoriteRepository favoriteRepository) {
    return new ToggleFavorite(favoriteRepository);
  }
}
