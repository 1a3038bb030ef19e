/*
 * Defers building SearchItems until a dependency graph asks: the PlaylistRepository provider is
 * kept as is, and get resolves it and hands the repository to newInstance for construction.
 */
package com.velrolor.ilook_player.domain.playlist;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies SearchItems instances built on the PlaylistRepository taken from the injected
 * provider.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchItems_Factory implements Factory<SearchItems> {
  private final Provider<PlaylistRepository> playlistRepositoryProvider;

  public SearchItems_Factory(Provider<PlaylistRepository> playlistRepositoryProvider) {
    this.playlistRepositoryProvider = playlistRepositoryProvider;
  }

  @Override
  public SearchItems get() {
    // A new SearchItems is returned on every call, built from whatever the provider yields at that
    // moment.
    return newInstance(playlistRepositoryProvider.get());
  }

  public static SearchItems_Factory create(
      Provider<PlaylistRepository> playlistRepositoryProvider) {
    return new SearchItems_Factory(playlistRepositoryProvider);
  }

  public static SearchItems newInstance(PlaylistRepository playlistRepository) {
    return new SearchItems(playlistRepository);
  }
}
