/*
 * Injects a BaseActivity's three fields. create keeps the providers, and injectMembers resolves
 * each one once per call and stores the result through the matching static setter. The setters can
 * also be called on their own to set a single field.
 */
package com.velrolor.ilook_player.ui.core;

import androidx.lifecycle.ViewModelProvider;

import com.velrolor.ilook_player.ui.core.navigation.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  public BaseActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Navigator> navigatorProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.permissionManagerProvider = permissionManagerProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Navigator> navigatorProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    return new BaseActivity_MembersInjector(viewModelFactoryProvider, navigatorProvider,
        permissionManagerProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Order here is view-model factory, navigator, then permission manager. BaseFragment's
    // injector sets the navigator first, so code that depends on setter order must not assume the
    // two injectors match.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectPermissionManager(instance, permissionManagerProvider.get());
  }

  /**
   * Each setter writes its field directly and performs no null check, so a null from a provider is
   * stored as is. The fields must be accessible from this package.
   */
  public static void injectViewModelFactory(BaseActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNavigator(BaseActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * Being static, this setter lets the permission manager be set without building the whole
   * injector.
   */
  public static void injectPermissionManager(BaseActivity instance,
      PermissionManager permissionManager) {
    instance.permissionManager = permissionManager;
  }
}
