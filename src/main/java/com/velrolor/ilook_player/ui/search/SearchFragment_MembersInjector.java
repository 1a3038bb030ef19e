/*
 * Fills in SearchFragment from four providers: Navigator and the view-model factory land in
 * base-fragment fields through BaseFragment_MembersInjector's static setters, and SearchViewModel
 * and PlayerViewModel go into the fragment's own fields through the setters below. The fragment
 * thus holds a factory and two ready view models at once.
 */
package com.velrolor.ilook_player.ui.search;

import androidx.lifecycle.ViewModelProvider;

import com.velrolor.ilook_player.presentation.viewmodel.PlayerViewModel;
import com.velrolor.ilook_player.presentation.viewmodel.SearchViewModel;
import com.velrolor.ilook_player.ui.core.BaseFragment_MembersInjector;
import com.velrolor.ilook_player.ui.core.navigation.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects SearchFragment: the base-fragment fields first, through BaseFragment's injector, then
 * its own.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  // Backs a field declared on the base fragment, which is written through
  // BaseFragment_MembersInjector rather than here.
  private final Provider<Navigator> navigatorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  // Resolved by its provider at injection time, outside any ViewModelProvider, so its lifetime
  // follows the provider's scope.
  private final Provider<SearchViewModel> searchViewModelProvider;

  private final Provider<PlayerViewModel> playerViewModelProvider;

  public SearchFragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SearchViewModel> searchViewModelProvider,
      Provider<PlayerViewModel> playerViewModelProvider) {
    this.navigatorProvider = navigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.searchViewModelProvider = searchViewModelProvider;
    this.playerViewModelProvider = playerViewModelProvider;
  }

  public static MembersInjector<SearchFragment> create(Provider<Navigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SearchViewModel> searchViewModelProvider,
      Provider<PlayerViewModel> playerViewModelProvider) {
    return new SearchFragment_MembersInjector(navigatorProvider, viewModelFactoryProvider, searchViewModelProvider, playerViewModelProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // Base-fragment fields are written first, then SearchViewModel, then PlayerViewModel; a
    // provider that throws leaves the later fields unset.
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSearchViewModel(instance, searchViewModelProvider.get());
    injectPlayerViewModel(instance, playerViewModelProvider.get());
  }

  public static void injectSearchViewModel(SearchFragment instance,
      SearchViewModel searchViewModel) {
    instance.searchViewModel = searchViewModel;
  }

  // A plain field write with no check, so a null from the provider is stored as is.
  public static void injectPlayerViewModel(SearchFragment instance,
      PlayerViewModel playerViewModel) {
    instance.playerViewModel = playerViewModel;
  }
}
