/*
 * Defers building GetRecentlys for a dependency graph: the RecentlyRepository provider is held as
 * given and resolved only inside get, whose result newInstance feeds to the constructor.
 */
package com.velrolor.ilook_player.domain.recently;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies GetRecentlys instances built on the RecentlyRepository taken from the injected
 * provider.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetRecentlys_Factory implements Factory<GetRecentlys> {
  private final Provider<RecentlyRepository> recentlyRepositoryProvider;

  public GetRecentlys_Factory(Provider<RecentlyRepository> recentlyRepositoryProvider) {
    this.recentlyRepositoryProvider = recentlyRepositoryProvider;
  }

  @Override
  public GetRecentlys get() {
    // Every call yields a new GetRecentlys; the factory keeps nothing but the provider.
    return newInstance(recentlyRepositoryProvider.get());
  }

  public static GetRecentlys_Factory create(
      Provider<RecentlyRepository> recentlyRepositoryProvider) {
    return new GetRecentlys_Factory(recentlyRepositoryProvider);
  }

  public static GetRecentlys newInstance(RecentlyRepository recentlyRepository) {
    return new GetRecentlys(recentlyRepository);
  }
}
