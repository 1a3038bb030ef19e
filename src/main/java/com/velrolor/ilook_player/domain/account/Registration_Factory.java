/*
 * Produces Registration objects for Dagger: each get pulls a LoginRepository from the provider
 * stored at construction and passes it to newInstance, so the repository is looked up at request
 * time, not when the factory is built.
 */
package com.velrolor.ilook_player.domain.account;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Registration_Factory implements Factory<Registration> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  public Registration_Factory(Provider<LoginRepository> loginRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public Registration get() {
    return newInstance(loginRepositoryProvider.get());
  }

  public static Registration_Factory create(Provider<LoginRepository> loginRepositoryProvider) {
    return new Registration_Factory(loginRepositoryProvider);
  }

  public static Registration newInstance(LoginRepository loginRepository) {
    return new Registration(loginRepository);
  }
}
