/*
 * Lets a dependency graph create GetPlaylistAndCurrentId when needed. The constructor and create
 * merely store a PlaylistRepository provider; get then pulls the repository from it, and
 * newInstance passes it to the GetPlaylistAndCurrentId constructor.
 */
package com.velrolor.ilook_player.domain.playlist;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies GetPlaylistAndCurrentId instances built on the PlaylistRepository taken from the
 * injected provider.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetPlaylistAndCurrentId_Factory implements Factory<GetPlaylistAndCurrentId> {
  private final Provider<PlaylistRepository> playlistRepositoryProvider;

  public GetPlaylistAndCurrentId_Factory(Provider<PlaylistRepository> playlistRepositoryProvider) {
    this.playlistRepositoryProvider = playlistRepositoryProvider;
  }

  @Override
  public GetPlaylistAndCurrentId get() {
    // Each call asks the provider again and returns a distinct GetPlaylistAndCurrentId.
    return newInstance(playlistRepositoryProvider.get());
  }

  public static GetPlaylistAndCurrentId_Factory create(
      Provider<PlaylistRepository> playlistRepositoryProvider) {
    return new GetPlaylistAndCurrentId_Factory(playlistRepositoryProvider);
  }

  public static GetPlaylistAndCurrentId newInstance(PlaylistRepository playlistRepository) {
    return new GetPlaylistAndCurrentId(playlistRepository);
  }
}
