/*
 * Constructs AvailablePlaylistsPresent on demand for a dependency graph. The factory holds only a
 * PlaylistRepository provider; get resolves it at call time and passes the result to newInstance,
 * which invokes the constructor.
 */
package com.velrolor.ilook_player.domain.playlist;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies AvailablePlaylistsPresent instances built on the PlaylistRepository taken from the
 * injected provider.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AvailablePlaylistsPresent_Factory implements Factory<AvailablePlaylistsPresent> {
  private final Provider<PlaylistRepository> playlistRepositoryProvider;

  public AvailablePlaylistsPresent_Factory(
      Provider<PlaylistRepository> playlistRepositoryProvider) {
    this.playlistRepositoryProvider = playlistRepositoryProvider;
  }

  @Override
  public AvailablePlaylistsPresent get() {
    // The provider is read anew on each call, so every returned AvailablePlaylistsPresent is a new
    // object.
    return newInstance(playlistRepositoryProvider.get());
  }

  public static AvailablePlaylistsPresent_Factory create(
      Provider<PlaylistRepository> playlistRepositoryProvider) {
    return new AvailablePlaylistsPresent_Factory(playlistRepositoryProvider);
  }

  public static AvailablePlaylistsPresent newInstance(PlaylistRepository playlistRepository) {
    return new AvailablePlaylistsPresent(playlistRepository);
  }
}
