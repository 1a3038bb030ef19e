/*
 * Lets a dependency graph build AddRecently on demand: only a RecentlyRepository provider is
 * stored, and get resolves it at call time and passes it to newInstance.
 */
package com.velrolor.ilook_player.domain.recently;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies AddRecently instances built on the RecentlyRepository taken from the injected
 * provider.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddRecently_Factory implements Factory<AddRecently> {
  private final Provider<RecentlyRepository> recentlyRepositoryProvider;

  public AddRecently_Factory(Provider<RecentlyRepository> recentlyRepositoryProvider) {
    this.recentlyRepositoryProvider = recentlyRepositoryProvider;
  }

  @Override
  public AddRecently get() {
    // Each call asks the provider again and returns a new AddRecently.
    return newInstance(recentlyRepositoryProvider.get());
  }

  public static AddRecently_Factory create(
      Provider<RecentlyRepository> recentlyRepositoryProvider) {
    return new AddRecently_Factory(recentlyRepositoryProvider);
  }

  public static AddRecently newInstance(RecentlyRepository recentlyRepository) {
    return new AddRecently(recentlyRepository);
  }
}
