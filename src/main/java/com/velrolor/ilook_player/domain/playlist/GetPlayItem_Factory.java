/*
 * Deferred construction of GetPlayItem for a dependency graph: only the PlaylistRepository
 * provider is stored, and get resolves it and passes the repository to newInstance.
 */
package com.velrolor.ilook_player.domain.playlist;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies GetPlayItem instances built on the PlaylistRepository taken from the injected
 * provider.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetPlayItem_Factory implements Factory<GetPlayItem> {
  private final Provider<PlaylistRepository> playlistRepositoryProvider;

  public GetPlayItem_Factory(Provider<PlaylistRepository> playlistRepositoryProvider) {
    this.playlistRepositoryProvider = playlistRepositoryProvider;
  }

  @Override
  public GetPlayItem get() {
    // No caching here; every call builds a new GetPlayItem.
    return newInstance(playlistRepositoryProvider.get());
  }

  public static GetPlayItem_Factory create(
      Provider<PlaylistRepository> playlistRepositoryProvider) {
    return new GetPlayItem_Factory(playlistRepositoryProvider);
  }

  // Direct path for callers that already hold a repository.
  public static GetPlayItem newInstance(PlaylistRepository playlistRepository) {
    return new GetPlayItem(playlistRepository);
  }
}
