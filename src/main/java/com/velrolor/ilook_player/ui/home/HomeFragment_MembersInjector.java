/*
 * Fills a constructed HomeFragment's injectable fields, following Dagger's MembersInjector
 * contract. The navigator and view-model factory go into the base-fragment fields through
 * BaseFragment_MembersInjector. The playlist view model is then written straight into the
 * fragment's own field. Values are drawn from the providers at injection time, not when the
 * injector is created.
 */
package com.velrolor.ilook_player.ui.home;

import androidx.lifecycle.ViewModelProvider;

import com.velrolor.ilook_player.presentation.viewmodel.PlaylistViewModel;
import com.velrolor.ilook_player.ui.core.BaseFragment_MembersInjector;
import com.velrolor.ilook_player.ui.core.navigation.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PlaylistViewModel> playlistViewModelProvider;

  public HomeFragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PlaylistViewModel> playlistViewModelProvider) {
    // Only the providers are kept here; nothing is resolved until injectMembers is called.
    this.navigatorProvider = navigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.playlistViewModelProvider = playlistViewModelProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<Navigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PlaylistViewModel> playlistViewModelProvider) {
    return new HomeFragment_MembersInjector(navigatorProvider, viewModelFactoryProvider, playlistViewModelProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // The base fragment's members are filled first, then the subclass's own playlistViewModel.
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // A second injectMembers call on the same fragment replaces playlistViewModel with a new
    // provider result.
    injectPlaylistViewModel(instance, playlistViewModelProvider.get());
  }

  // Writes the field directly, so playlistViewModel must be package-visible. A null argument is
  // stored unchanged.
  public static void injectPlaylistViewModel(HomeFragment instance,
      PlaylistViewModel playlistViewModel) {
    instance.playlistViewModel = playlistViewModel;
  }
}
