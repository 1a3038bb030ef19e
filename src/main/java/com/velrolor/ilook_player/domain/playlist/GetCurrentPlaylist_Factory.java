/*
 * Gives a dependency graph a deferred way to build GetCurrentPlaylist: the stored provider is not
 * touched until get, which obtains a PlaylistRepository and hands it to newInstance for
 * construction.
 */
package com.velrolor.ilook_player.domain.playlist;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies GetCurrentPlaylist instances built on the PlaylistRepository taken from the injected
 * provider.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetCurrentPlaylist_Factory implements Factory<GetCurrentPlaylist> {
  private final Provider<PlaylistRepository> playlistRepositoryProvider;

  public GetCurrentPlaylist_Factory(Provider<PlaylistRepository> playlistRepositoryProvider) {
    this.playlistRepositoryProvider = playlistRepositoryProvider;
  }

  @Override
  public GetCurrentPlaylist get() {
    // Returns a fresh GetCurrentPlaylist each time; any sharing of the repository is up to the
    // provider.
    return newInstance(playlistRepositoryProvider.get());
  }

  public static GetCurrentPlaylist_Factory create(
      Provider<PlaylistRepository> playlistRepositoryProvider) {
    return new GetCurrentPlaylist_Factory(playlistRepositoryProvider);
  }

  public static GetCurrentPlaylist newInstance(PlaylistRepository playlistRepository) {
    return new GetCurrentPlaylist(playlistRepository);
  }
}
