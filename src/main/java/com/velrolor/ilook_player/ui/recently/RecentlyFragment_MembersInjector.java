/*
 * Fills in RecentlyFragment from four providers. Navigator and the view-model factory go into
 * fields declared on the base fragment, so they are written through BaseFragment_MembersInjector's
 * static setters; RecentlyViewModel and PlayerViewModel are written by this class's own setters.
 * The fragment thus receives both a factory and two ready view models.
 */
package com.velrolor.ilook_player.ui.recently;

import androidx.lifecycle.ViewModelProvider;

import com.velrolor.ilook_player.presentation.viewmodel.PlayerViewModel;
import com.velrolor.ilook_player.presentation.viewmodel.RecentlyViewModel;
import com.velrolor.ilook_player.ui.core.BaseFragment_MembersInjector;
import com.velrolor.ilook_player.ui.core.navigation.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects RecentlyFragment: the base-fragment fields first, through BaseFragment's injector, then
 * its own.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecentlyFragment_MembersInjector implements MembersInjector<RecentlyFragment> {
  // These two providers back the base-fragment fields; the other two back fields of
  // RecentlyFragment itself.
  private final Provider<Navigator> navigatorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  // A view model injected straight from a provider is built by that provider, not obtained through
  // the ViewModelProvider.Factory, so its lifetime follows the provider's scope.
  private final Provider<RecentlyViewModel> recentlyViewModelProvider;

  private final Provider<PlayerViewModel> playerViewModelProvider;

  public RecentlyFragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RecentlyViewModel> recentlyViewModelProvider,
      Provider<PlayerViewModel> playerViewModelProvider) {
    this.navigatorProvider = navigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.recentlyViewModelProvider = recentlyViewModelProvider;
    this.playerViewModelProvider = playerViewModelProvider;
  }

  public static MembersInjector<RecentlyFragment> create(Provider<Navigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RecentlyViewModel> recentlyViewModelProvider,
      Provider<PlayerViewModel> playerViewModelProvider) {
    return new RecentlyFragment_MembersInjector(navigatorProvider, viewModelFactoryProvider, recentlyViewModelProvider, playerViewModelProvider);
  }

  @Override
  public void injectMembers(RecentlyFragment instance) {
    // Base fields are set before the fragment's own fields; each provider is resolved just before
    // its field is written.
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRecentlyViewModel(instance, recentlyViewModelProvider.get());
    injectPlayerViewModel(instance, playerViewModelProvider.get());
  }

  public static void injectRecentlyViewModel(RecentlyFragment instance,
      RecentlyViewModel recentlyViewModel) {
    instance.recentlyViewModel = recentlyViewModel;
  }

  // A plain field write; the value is stored without a null check.
  public static void injectPlayerViewModel(RecentlyFragment instance,
      PlayerViewModel playerViewModel) {
    instance.playerViewModel = playerViewModel;
  }
}
