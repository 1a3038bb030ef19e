/*
 * Builds RegistrViewModel from two use-case providers, one for Registration and one for Restore:
 * create() stores both, get() resolves each and hands them to newInstance, which passes them to
 * the constructor in the same order.
 */
package com.velrolor.ilook_player.presentation.viewmodel;

import com.velrolor.ilook_player.domain.account.Registration;
import com.velrolor.ilook_player.domain.account.Restore;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new RegistrViewModel on each get(); the component decides whether it is shared.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegistrViewModel_Factory implements Factory<RegistrViewModel> {
  private final Provider<Registration> registrUseCaseProvider;

  private final Provider<Restore> restoreUseCaseProvider;

  public RegistrViewModel_Factory(Provider<Registration> registrUseCaseProvider,
      Provider<Restore> restoreUseCaseProvider) {
    this.registrUseCaseProvider = registrUseCaseProvider;
    this.restoreUseCaseProvider = restoreUseCaseProvider;
  }

  @Override
  public RegistrViewModel get() {
    // Both providers are resolved on every call, Registration before Restore; newInstance can be
    // called with ready use cases without going through any provider.
    return newInstance(registrUseCaseProvider.get(), restoreUseCaseProvider.get());
  }

  public static RegistrViewModel_Factory create(Provider<Registration> registrUseCaseProvider,
      Provider<Restore> restoreUseCaseProvider) {
    return new RegistrViewModel_Factory(registrUseCaseProvider, restoreUseCaseProvider);
  }

  public static RegistrViewModel newInstance(Registration registrUseCase, Restore restoreUseCase) {
    return new RegistrViewModel(registrUseCase, restoreUseCase);
  }
}
