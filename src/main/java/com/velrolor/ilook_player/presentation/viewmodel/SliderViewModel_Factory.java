/*
 * Builds SliderViewModel from four use-case providers. create() stores them, and get() resolves
 * each one and hands the four results to newInstance, which calls the view model's constructor
 * with them in the same order.
 */
package com.velrolor.ilook_player.presentation.viewmodel;

import com.velrolor.ilook_player.domain.favorite.IsFavorite;
import com.velrolor.ilook_player.domain.favorite.ToggleFavorite;
import com.velrolor.ilook_player.domain.playlist.GetSimilarPlayItems;
import com.velrolor.ilook_player.domain.playlist.SetSimilar;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new SliderViewModel on each get(); the component decides whether it is shared.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SliderViewModel_Factory implements Factory<SliderViewModel> {
  // Stored as providers, so the graph can be wired before any use case is built; none of them is
  // touched until get().
  private final Provider<GetSimilarPlayItems> getSimilarPlayItemsProvider;

  private final Provider<SetSimilar> setSimilarProvider;

  private final Provider<IsFavorite> isFavoriteProvider;

  private final Provider<ToggleFavorite> toggleFavoriteProvider;

  public SliderViewModel_Factory(Provider<GetSimilarPlayItems> getSimilarPlayItemsProvider,
      Provider<SetSimilar> setSimilarProvider, Provider<IsFavorite> isFavoriteProvider,
      Provider<ToggleFavorite> toggleFavoriteProvider) {
    this.getSimilarPlayItemsProvider = getSimilarPlayItemsProvider;
    this.setSimilarProvider = setSimilarProvider;
    this.isFavoriteProvider = isFavoriteProvider;
    this.toggleFavoriteProvider = toggleFavoriteProvider;
  }

  @Override
  public SliderViewModel get() {
    // Resolves GetSimilarPlayItems, SetSimilar, IsFavorite and ToggleFavorite in that order on
    // every call; a provider that throws ends the call before the view model is built.
    return newInstance(getSimilarPlayItemsProvider.get(), setSimilarProvider.get(), isFavoriteProvider.get(), toggleFavoriteProvider.get());
  }

  public static SliderViewModel_Factory create(
      Provider<GetSimilarPlayItems> getSimilarPlayItemsProvider,
      Provider<SetSimilar> setSimilarProvider, Provider<IsFavorite> isFavoriteProvider,
      Provider<ToggleFavorite> toggleFavoriteProvider) {
    return new SliderViewModel_Factory(getSimilarPlayItemsProvider, setSimilarProvider, isFavoriteProvider, toggleFavoriteProvider);
  }

  // Usable without providers: passing ready instances builds the view model the same way get()
  // does.
  public static SliderViewModel newInstance(GetSimilarPlayItems getSimilarPlayItems,
      SetSimilar setSimilar, IsFavorite isFavorite, ToggleFavorite toggleFavorite) {
    return new SliderViewModel(getSimilarPlayItems, setSimilar, isFavorite, toggleFavorite);
  }
}
