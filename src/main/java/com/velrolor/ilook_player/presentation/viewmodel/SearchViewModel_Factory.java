/*
 * Builds SearchViewModel from a provider of SearchItems: create() wraps the provider, get()
 * resolves it and passes the use case to newInstance, which only calls the constructor.
 */
package com.velrolor.ilook_player.presentation.viewmodel;

import com.velrolor.ilook_player.domain.playlist.SearchItems;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new SearchViewModel on each get(); the component decides whether it is shared.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<SearchItems> searchItemsUseCaseProvider;

  public SearchViewModel_Factory(Provider<SearchItems> searchItemsUseCaseProvider) {
    this.searchItemsUseCaseProvider = searchItemsUseCaseProvider;
  }

  @Override
  public SearchViewModel get() {
    // A fresh lookup on each call: a scoped provider hands every view model the same SearchItems,
    // and an unscoped one supplies a new use case each time.
    return newInstance(searchItemsUseCaseProvider.get());
  }

  public static SearchViewModel_Factory create(Provider<SearchItems> searchItemsUseCaseProvider) {
    return new SearchViewModel_Factory(searchItemsUseCaseProvider);
  }

  public static SearchViewModel newInstance(SearchItems searchItemsUseCase) {
    return new SearchViewModel(searchItemsUseCase);
  }
}
