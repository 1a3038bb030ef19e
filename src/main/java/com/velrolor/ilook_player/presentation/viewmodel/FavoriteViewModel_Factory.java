/*
 * Creates FavoriteViewModel instances by resolving a GetFavorites from its provider in get() and
 * passing it to the static newInstance, which calls the constructor. The provider is not touched
 * when the factory itself is built, so GetFavorites is only requested on demand.
 */
package com.velrolor.ilook_player.presentation.viewmodel;

import com.velrolor.ilook_player.domain.favorite.GetFavorites;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new FavoriteViewModel on each get(); the component decides whether it is shared.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FavoriteViewModel_Factory implements Factory<FavoriteViewModel> {
  private final Provider<GetFavorites> getFavoritesProvider;

  public FavoriteViewModel_Factory(Provider<GetFavorites> getFavoritesProvider) {
    this.getFavoritesProvider = getFavoritesProvider;
  }

  @Override
  public FavoriteViewModel get() {
    return newInstance(getFavoritesProvider.get());
  }

  public static FavoriteViewModel_Factory create(Provider<GetFavorites> getFavoritesProvider) {
    return new FavoriteViewModel_Factory(getFavoritesProvider);
  }

  public static FavoriteViewModel newInstance(GetFavorites getFavorites) {
    return new FavoriteViewModel(getFavorites);
  }
}
