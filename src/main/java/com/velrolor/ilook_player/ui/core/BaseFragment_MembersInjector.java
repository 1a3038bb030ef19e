/*
 * Injects the navigator and view-model factory into any BaseFragment<T>. The type parameter only
 * matches the fragment's own type. The static generic setters are reused by subclass injectors
 * such as ChannelsFragment's, which fill these base fields before their own.
 */
package com.velrolor.ilook_player.ui.core;

import androidx.lifecycle.ViewModelProvider;

import com.velrolor.ilook_player.ui.core.navigation.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector<T> implements MembersInjector<BaseFragment<T>> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BaseFragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * The generic method ties T to the returned injector's fragment type. Providers are stored here
   * and resolved only in injectMembers.
   */
  public static <T> MembersInjector<BaseFragment<T>> create(Provider<Navigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BaseFragment_MembersInjector<T>(navigatorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseFragment<T> instance) {
    // Resolves each provider once per call, setting the navigator before the view-model factory.
    injectNavigator(instance, navigatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Direct field writes, generic over T, so one setter serves every BaseFragment subtype.
   */
  public static <T> void injectNavigator(BaseFragment<T> instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static <T> void injectViewModelFactory(BaseFragment<T> instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
