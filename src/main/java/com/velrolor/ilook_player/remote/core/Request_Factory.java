/*
 * Builds Request on top of a NetworkHandler: get() resolves the handler from its provider on each
 * call and newInstance passes it to Request's constructor.
 */
package com.velrolor.ilook_player.remote.core;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new Request on each get(); the component decides whether it is shared.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Request_Factory implements Factory<Request> {
  private final Provider<NetworkHandler> networkHandlerProvider;

  public Request_Factory(Provider<NetworkHandler> networkHandlerProvider) {
    this.networkHandlerProvider = networkHandlerProvider;
  }

  @Override
  public Request get() {
    // Whether successive Requests share one NetworkHandler depends on that provider's scope, not
    // on this class.
    return newInstance(networkHandlerProvider.get());
  }

  public static Request_Factory create(Provider<NetworkHandler> networkHandlerProvider) {
    return new Request_Factory(networkHandlerProvider);
  }

  public static Request newInstance(NetworkHandler networkHandler) {
    return new Request(networkHandler);
  }
}
