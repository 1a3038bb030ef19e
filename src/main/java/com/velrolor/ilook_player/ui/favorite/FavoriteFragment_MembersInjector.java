/*
 * Fills the injectable fields of a FavoriteFragment that already exists, following Dagger's
 * MembersInjector contract. injectMembers first sets the navigator and view-model factory that the
 * base fragment declares, through BaseFragment_MembersInjector. It then sets the fragment's own
 * favoriteViewModel and playerViewModel. The fragment must be constructed before injection, and
 * these fields stay unset until injectMembers runs. Each injection pulls its values from the
 * stored providers at that moment.
 */
package com.velrolor.ilook_player.ui.favorite;

import androidx.lifecycle.ViewModelProvider;

import com.velrolor.ilook_player.presentation.viewmodel.FavoriteViewModel;
import com.velrolor.ilook_player.presentation.viewmodel.PlayerViewModel;
import com.velrolor.ilook_player.ui.core.BaseFragment_MembersInjector;
import com.velrolor.ilook_player.ui.core.navigation.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FavoriteFragment_MembersInjector implements MembersInjector<FavoriteFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<FavoriteViewModel> favoriteViewModelProvider;

  private final Provider<PlayerViewModel> playerViewModelProvider;

  public FavoriteFragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FavoriteViewModel> favoriteViewModelProvider,
      Provider<PlayerViewModel> playerViewModelProvider) {
    this.navigatorProvider = navigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.favoriteViewModelProvider = favoriteViewModelProvider;
    this.playerViewModelProvider = playerViewModelProvider;
  }

  public static MembersInjector<FavoriteFragment> create(
      Provider<Navigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FavoriteViewModel> favoriteViewModelProvider,
      Provider<PlayerViewModel> playerViewModelProvider) {
    return new FavoriteFragment_MembersInjector(navigatorProvider, viewModelFactoryProvider, favoriteViewModelProvider, playerViewModelProvider);
  }

  @Override
  public void injectMembers(FavoriteFragment instance) {
    // Base-class fields are set before the fragment's own fields. Of the two, the navigator is set
    // first and the view-model factory second.
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Every provider's get() is called once per injectMembers. Injecting the same fragment twice
    // overwrites all four fields with whatever the providers return the second time.
    injectFavoriteViewModel(instance, favoriteViewModelProvider.get());
    injectPlayerViewModel(instance, playerViewModelProvider.get());
  }

  // A direct field write, so favoriteViewModel must be visible within this package. The argument
  // is stored exactly as passed, including null.
  public static void injectFavoriteViewModel(FavoriteFragment instance,
      FavoriteViewModel favoriteViewModel) {
    instance.favoriteViewModel = favoriteViewModel;
  }

  // Sets the player view model independently of the favorites one, so the fragment holds two
  // separate view-model references.
  public static void injectPlayerViewModel(FavoriteFragment instance,
      PlayerViewModel playerViewModel) {
    instance.playerViewModel = playerViewModel;
  }
}
