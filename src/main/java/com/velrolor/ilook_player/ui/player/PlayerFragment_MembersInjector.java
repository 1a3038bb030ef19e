/*
 * Fills a constructed PlayerFragment's injectable fields, following Dagger's MembersInjector
 * contract. The base-fragment navigator and view-model factory are set first through
 * BaseFragment_MembersInjector. Then come the fragment's player view model and its ExoPlayer
 * HttpDataSource.Factory. The fragment must exist before injection. Each field is taken from its
 * provider at the moment injectMembers runs, so the data-source factory is unavailable to the
 * fragment before injection.
 */
package com.velrolor.ilook_player.ui.player;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.velrolor.ilook_player.presentation.viewmodel.PlayerViewModel;
import com.velrolor.ilook_player.ui.core.BaseFragment_MembersInjector;
import com.velrolor.ilook_player.ui.core.navigation.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlayerFragment_MembersInjector implements MembersInjector<PlayerFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PlayerViewModel> playerViewModelProvider;

  // Provider for the ExoPlayer HTTP data-source factory, which is the only non-view-model,
  // non-navigation dependency this fragment receives.
  private final Provider<HttpDataSource.Factory> httpDataSourceFactoryProvider;

  public PlayerFragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PlayerViewModel> playerViewModelProvider,
      Provider<HttpDataSource.Factory> httpDataSourceFactoryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.playerViewModelProvider = playerViewModelProvider;
    this.httpDataSourceFactoryProvider = httpDataSourceFactoryProvider;
  }

  public static MembersInjector<PlayerFragment> create(Provider<Navigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PlayerViewModel> playerViewModelProvider,
      Provider<HttpDataSource.Factory> httpDataSourceFactoryProvider) {
    return new PlayerFragment_MembersInjector(navigatorProvider, viewModelFactoryProvider, playerViewModelProvider, httpDataSourceFactoryProvider);
  }

  @Override
  public void injectMembers(PlayerFragment instance) {
    // The base fragment's navigator and view-model factory are filled before the player-specific
    // fields.
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPlayerViewModel(instance, playerViewModelProvider.get());
    // The data-source factory is set last. Each injection calls its provider once, so reinjecting
    // the fragment swaps in whatever that provider returns next.
    injectHttpDataSourceFactory(instance, httpDataSourceFactoryProvider.get());
  }

  public static void injectPlayerViewModel(PlayerFragment instance,
      PlayerViewModel playerViewModel) {
    instance.playerViewModel = playerViewModel;
  }

  // A direct assignment to the package-visible httpDataSourceFactory field. The value is stored as
  // passed, including null.
  public static void injectHttpDataSourceFactory(PlayerFragment instance,
      HttpDataSource.Factory httpDataSourceFactory) {
    instance.httpDataSourceFactory = httpDataSourceFactory;
  }
}
