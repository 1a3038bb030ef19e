/*
 * Builds CheckAuth objects for Dagger from a LoginRepository provider: get asks the provider for a
 * repository and hands it to newInstance, which calls the CheckAuth constructor, so every get call
 * yields a fresh CheckAuth.
 */
package com.velrolor.ilook_player.domain.account;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckAuth_Factory implements Factory<CheckAuth> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  public CheckAuth_Factory(Provider<LoginRepository> loginRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public CheckAuth get() {
    return newInstance(loginRepositoryProvider.get());
  }

  public static CheckAuth_Factory create(Provider<LoginRepository> loginRepositoryProvider) {
    return new CheckAuth_Factory(loginRepositoryProvider);
  }

  // Usable without a provider when a repository is already at hand.
  public static CheckAuth newInstance(LoginRepository loginRepository) {
    return new CheckAuth(loginRepository);
  }
}
