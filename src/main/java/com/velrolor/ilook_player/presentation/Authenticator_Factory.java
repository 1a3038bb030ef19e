/*
 * Lets a dependency graph construct Authenticator around a CheckAuth: the factory stores a
 * CheckAuth provider, and get resolves it at call time and passes it to newInstance, which calls
 * the constructor.
 */
package com.velrolor.ilook_player.presentation;

import com.velrolor.ilook_player.domain.account.CheckAuth;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new Authenticator on each get(); the component decides whether it is shared.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Authenticator_Factory implements Factory<Authenticator> {
  private final Provider<CheckAuth> checkAuthProvider;

  public Authenticator_Factory(Provider<CheckAuth> checkAuthProvider) {
    this.checkAuthProvider = checkAuthProvider;
  }

  @Override
  public Authenticator get() {
    // CheckAuth is fetched on each call rather than when the factory is built.
    return newInstance(checkAuthProvider.get());
  }

  public static Authenticator_Factory create(Provider<CheckAuth> checkAuthProvider) {
    return new Authenticator_Factory(checkAuthProvider);
  }

  public static Authenticator newInstance(CheckAuth checkAuth) {
    return new Authenticator(checkAuth);
  }
}
