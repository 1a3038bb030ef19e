/*
 * Creates a new Logout on each get call by taking a LoginRepository from the held provider and
 * passing it to the Logout constructor; create and the public constructor both just store the
 * provider.
 */
package com.velrolor.ilook_player.domain.account;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Logout_Factory implements Factory<Logout> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  public Logout_Factory(Provider<LoginRepository> loginRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public Logout get() {
    return newInstance(loginRepositoryProvider.get());
  }

  public static Logout_Factory create(Provider<LoginRepository> loginRepositoryProvider) {
    return new Logout_Factory(loginRepositoryProvider);
  }

  public static Logout newInstance(LoginRepository loginRepository) {
    return new Logout(loginRepository);
  }
}
