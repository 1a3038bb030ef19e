/*
 * Fills in SliderFragment from three providers: Navigator and the view-model factory go into
 * base-fragment fields through BaseFragment_MembersInjector, and a PlayerViewModel goes into the
 * fragment's own field. Each provider is resolved once per injectMembers call, right before its
 * field is written.
 */
package com.velrolor.ilook_player.ui.slider;

import androidx.lifecycle.ViewModelProvider;

import com.velrolor.ilook_player.presentation.viewmodel.PlayerViewModel;
import com.velrolor.ilook_player.ui.core.BaseFragment_MembersInjector;
import com.velrolor.ilook_player.ui.core.navigation.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects SliderFragment: the base-fragment fields first, through BaseFragment's injector, then
 * its own.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SliderFragment_MembersInjector implements MembersInjector<SliderFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  // The fragment's only field of its own; its view model comes from this provider rather than from
  // the ViewModelProvider.Factory injected alongside it.
  private final Provider<PlayerViewModel> playerViewModelProvider;

  public SliderFragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PlayerViewModel> playerViewModelProvider) {
    this.navigatorProvider = navigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.playerViewModelProvider = playerViewModelProvider;
  }

  public static MembersInjector<SliderFragment> create(Provider<Navigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PlayerViewModel> playerViewModelProvider) {
    return new SliderFragment_MembersInjector(navigatorProvider, viewModelFactoryProvider, playerViewModelProvider);
  }

  @Override
  public void injectMembers(SliderFragment instance) {
    // Base fields are written first, then the player view model; dropping either BaseFragment call
    // leaves that base field unset for this fragment.
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPlayerViewModel(instance, playerViewModelProvider.get());
  }

  // Static, so a caller can set the view model directly; the value is stored without a null check.
  public static void injectPlayerViewModel(SliderFragment instance,
      PlayerViewModel playerViewModel) {
    instance.playerViewModel = playerViewModel;
  }
}
