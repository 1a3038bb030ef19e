/*
 * Fills in QRActivity after construction from three providers: a SharedPrefsManager, a Navigator
 * and a ViewModelProvider.Factory. injectMembers resolves each provider and writes the result
 * through its own static setter, so any one field can also be set on its own.
 */
package com.velrolor.ilook_player.ui.qr;

import androidx.lifecycle.ViewModelProvider;

import com.velrolor.ilook_player.cache.SharedPrefsManager;
import com.velrolor.ilook_player.ui.core.navigation.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects QRActivity's three fields. Each is a plain field write with no null check.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QRActivity_MembersInjector implements MembersInjector<QRActivity> {
  private final Provider<SharedPrefsManager> prefManagerProvider;

  private final Provider<Navigator> navigatorProvider;

  // Typed as the AndroidX ViewModelProvider.Factory interface, so any implementation the component
  // binds to it is accepted here.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public QRActivity_MembersInjector(Provider<SharedPrefsManager> prefManagerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.prefManagerProvider = prefManagerProvider;
    this.navigatorProvider = navigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<QRActivity> create(Provider<SharedPrefsManager> prefManagerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new QRActivity_MembersInjector(prefManagerProvider, navigatorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(QRActivity instance) {
    // The order is prefs, navigator, then view-model factory; if a provider throws, the fields
    // before it stay set and those after it are left untouched.
    injectPrefManager(instance, prefManagerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectPrefManager(QRActivity instance, SharedPrefsManager prefManager) {
    instance.prefManager = prefManager;
  }

  public static void injectNavigator(QRActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  // The activity receives a factory, not a view model, unlike the fragment injectors here that
  // also hand over ready view models.
  public static void injectViewModelFactory(QRActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
