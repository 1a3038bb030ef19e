/*
 * Injects a ChannelsFragment's fields. injectMembers first sets the fragment's navigator and
 * view-model factory through the static setters of BaseFragment_MembersInjector, then sets the
 * fragment's own playerViewModel. Each injectMembers call asks every provider for a value once.
 */
package com.velrolor.ilook_player.ui.channels;

import androidx.lifecycle.ViewModelProvider;

import com.velrolor.ilook_player.presentation.viewmodel.PlayerViewModel;
import com.velrolor.ilook_player.ui.core.BaseFragment_MembersInjector;
import com.velrolor.ilook_player.ui.core.navigation.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChannelsFragment_MembersInjector implements MembersInjector<ChannelsFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PlayerViewModel> playerViewModelProvider;

  public ChannelsFragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PlayerViewModel> playerViewModelProvider) {
    this.navigatorProvider = navigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.playerViewModelProvider = playerViewModelProvider;
  }

  /**
   * Stores the providers without resolving them, so nothing is fetched until injectMembers runs.
   * The result is typed as MembersInjector<ChannelsFragment>.
   */
  public static MembersInjector<ChannelsFragment> create(Provider<Navigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PlayerViewModel> playerViewModelProvider) {
    return new ChannelsFragment_MembersInjector(navigatorProvider, viewModelFactoryProvider,
        playerViewModelProvider);
  }

  @Override
  public void injectMembers(ChannelsFragment instance) {
    // Base-class fields are filled first, through BaseFragment's setters but with this injector's
    // own providers. This gives the same navigator-then-factory order as
    // BaseFragment_MembersInjector.injectMembers.
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPlayerViewModel(instance, playerViewModelProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so playerViewModel must be accessible from this
   * package. Being static, it can be called without an injector instance.
   */
  public static void injectPlayerViewModel(ChannelsFragment instance,
      PlayerViewModel playerViewModel) {
    instance.playerViewModel = playerViewModel;
  }
}
