/*
 * Fills the injectable fields of a constructed MainActivity, following Dagger's MembersInjector
 * contract. injectMembers sets three base-activity fields through BaseActivity_MembersInjector:
 * the view-model factory, the navigator and the permission manager. It then sets three view-model
 * fields declared on MainActivity itself. Unlike the fragment injectors, this one sets the
 * view-model factory before the navigator and also supplies a PermissionManager. Every value is
 * resolved from its provider when injectMembers runs, so the activity's fields are empty until
 * then.
 */
package com.velrolor.ilook_player.ui.main;

import androidx.lifecycle.ViewModelProvider;

import com.velrolor.ilook_player.presentation.viewmodel.BannersViewModel;
import com.velrolor.ilook_player.presentation.viewmodel.PlayerViewModel;
import com.velrolor.ilook_player.presentation.viewmodel.PlaylistViewModel;
import com.velrolor.ilook_player.ui.core.BaseActivity_MembersInjector;
import com.velrolor.ilook_player.ui.core.PermissionManager;
import com.velrolor.ilook_player.ui.core.navigation.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  // The six providers are stored in the same order as the constructor parameters, and create
  // forwards them in that same order.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<PlayerViewModel> playerViewModelProvider;

  private final Provider<BannersViewModel> bannersViewModelProvider;

  private final Provider<PlaylistViewModel> playlistViewModelProvider;

  public MainActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Navigator> navigatorProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<PlayerViewModel> playerViewModelProvider,
      Provider<BannersViewModel> bannersViewModelProvider,
      Provider<PlaylistViewModel> playlistViewModelProvider) {
    // Only references are copied here. No dependency is built until injectMembers asks each
    // provider for a value.
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.playerViewModelProvider = playerViewModelProvider;
    this.bannersViewModelProvider = bannersViewModelProvider;
    this.playlistViewModelProvider = playlistViewModelProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Navigator> navigatorProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<PlayerViewModel> playerViewModelProvider,
      Provider<BannersViewModel> bannersViewModelProvider,
      Provider<PlaylistViewModel> playlistViewModelProvider) {
    return new MainActivity_MembersInjector(viewModelFactoryProvider, navigatorProvider, permissionManagerProvider, playerViewModelProvider, bannersViewModelProvider, playlistViewModelProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The three base-activity fields are set before the activity's own fields. The permission
    // manager is set here as well as being passed to Navigator through Navigator_Factory, and
    // whether the two are the same instance depends on the provider's scope.
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    // Each of the three view-model providers is called once per injection. Injecting twice
    // replaces all three fields with the providers' new results.
    injectPlayerViewModel(instance, playerViewModelProvider.get());
    injectBannersViewModel(instance, bannersViewModelProvider.get());
    injectPlaylistViewModel(instance, playlistViewModelProvider.get());
  }

  // A direct write to a package-visible field. It can also be used on its own to set just this one
  // field.
  public static void injectPlayerViewModel(MainActivity instance,
      PlayerViewModel playerViewModel) {
    instance.playerViewModel = playerViewModel;
  }

  // Stores the banners view model as passed, including null.
  public static void injectBannersViewModel(MainActivity instance,
      BannersViewModel bannersViewModel) {
    instance.bannersViewModel = bannersViewModel;
  }

  // Same pattern as the other setters: a direct assignment with no checks.
  public static void injectPlaylistViewModel(MainActivity instance,
      PlaylistViewModel playlistViewModel) {
    instance.playlistViewModel = playlistViewModel;
  }
}
