/*
 * Supplies Login instances through Dagger's Factory interface: the stored LoginRepository provider
 * is queried on each get, and the repository it returns goes straight into a new Login via
 * newInstance.
 */
package com.velrolor.ilook_player.domain.account;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Login_Factory implements Factory<Login> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  public Login_Factory(Provider<LoginRepository> loginRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public Login get() {
    return newInstance(loginRepositoryProvider.get());
  }

  // Static entry point that wraps a provider; the provider is not called until get runs.
  public static Login_Factory create(Provider<LoginRepository> loginRepositoryProvider) {
    return new Login_Factory(loginRepositoryProvider);
  }

  public static Login newInstance(LoginRepository loginRepository) {
    return new Login(loginRepository);
  }
}
