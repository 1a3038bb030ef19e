/*
 * Turns a LoginRepository provider into Restore objects: get requests a repository and builds a
 * new Restore with it through newInstance, which callers can also use directly with a repository
 * they already hold.
 */
package com.velrolor.ilook_player.domain.account;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Restore_Factory implements Factory<Restore> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  public Restore_Factory(Provider<LoginRepository> loginRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public Restore get() {
    return newInstance(loginRepositoryProvider.get());
  }

  public static Restore_Factory create(Provider<LoginRepository> loginRepositoryProvider) {
    return new Restore_Factory(loginRepositoryProvider);
  }

  public static Restore newInstance(LoginRepository loginRepository) {
    return new Restore(loginRepository);
  }
}
