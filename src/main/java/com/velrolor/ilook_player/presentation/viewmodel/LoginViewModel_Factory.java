/*
 * Produces LoginViewModel objects wired with three use cases: Login, Logout and CheckAuth.
 * Providers for them are stored at construction. get() asks each provider once, in that order, and
 * passes the results to the static newInstance, which calls the constructor with no further
 * checks.
 */
package com.velrolor.ilook_player.presentation.viewmodel;

import com.velrolor.ilook_player.domain.account.CheckAuth;
import com.velrolor.ilook_player.domain.account.Login;
import com.velrolor.ilook_player.domain.account.Logout;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new LoginViewModel on each get(); the component decides whether it is shared.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<Login> loginUseCaseProvider;

  private final Provider<Logout> logoutUseCaseProvider;

  private final Provider<CheckAuth> checkAuthUseCaseProvider;

  public LoginViewModel_Factory(Provider<Login> loginUseCaseProvider,
      Provider<Logout> logoutUseCaseProvider, Provider<CheckAuth> checkAuthUseCaseProvider) {
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.checkAuthUseCaseProvider = checkAuthUseCaseProvider;
  }

  @Override
  public LoginViewModel get() {
    // All three providers are asked on every call, so each new LoginViewModel gets whatever
    // instances those providers currently return.
    return newInstance(loginUseCaseProvider.get(), logoutUseCaseProvider.get(), checkAuthUseCaseProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<Login> loginUseCaseProvider,
      Provider<Logout> logoutUseCaseProvider, Provider<CheckAuth> checkAuthUseCaseProvider) {
    return new LoginViewModel_Factory(loginUseCaseProvider, logoutUseCaseProvider, checkAuthUseCaseProvider);
  }

  // Parameter positions map one to one onto the constructor's arguments.
  public static LoginViewModel newInstance(Login loginUseCase, Logout logoutUseCase,
      CheckAuth checkAuthUseCase) {
    return new LoginViewModel(loginUseCase, logoutUseCase, checkAuthUseCase);
  }
}
