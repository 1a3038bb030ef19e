/*
 * Fills in SettingsFragment from two providers, a SettingsViewModel and a
 * ViewModelProvider.Factory, writing each into the fragment's field through a static setter;
 * unlike the other fragment injectors here, it calls no BaseFragment setters.
 */
package com.velrolor.ilook_player.ui.settings;

import androidx.lifecycle.ViewModelProvider;

import com.velrolor.ilook_player.presentation.viewmodel.SettingsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects SettingsFragment, which is a preference fragment and so has no base-fragment fields.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<SettingsViewModel> settingsViewModelProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SettingsFragment_MembersInjector(Provider<SettingsViewModel> settingsViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.settingsViewModelProvider = settingsViewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<SettingsViewModel> settingsViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SettingsFragment_MembersInjector(settingsViewModelProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // The view model is written before the factory. Both are resolved fresh on each injection, so
    // a scoped provider yields the same instance across fragments and an unscoped one yields a new
    // one.
    injectSettingsViewModel(instance, settingsViewModelProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectSettingsViewModel(SettingsFragment instance,
      SettingsViewModel settingsViewModel) {
    instance.settingsViewModel = settingsViewModel;
  }

  // Public and static, so the factory can be set without a provider.
  public static void injectViewModelFactory(SettingsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
