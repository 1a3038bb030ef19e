/*
 * Creates GetPlaylists lazily for a dependency graph: the PlaylistRepository provider is held as
 * given and read only inside get, whose result newInstance feeds to the constructor.
 */
package com.velrolor.ilook_player.domain.playlist;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies GetPlaylists instances built on the PlaylistRepository taken from the injected
 * provider.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetPlaylists_Factory implements Factory<GetPlaylists> {
  private final Provider<PlaylistRepository> playlistRepositoryProvider;

  public GetPlaylists_Factory(Provider<PlaylistRepository> playlistRepositoryProvider) {
    this.playlistRepositoryProvider = playlistRepositoryProvider;
  }

  @Override
  public GetPlaylists get() {
    // Every call gives a new GetPlaylists; the factory itself keeps nothing but the provider.
    return newInstance(playlistRepositoryProvider.get());
  }

  public static GetPlaylists_Factory create(
      Provider<PlaylistRepository> playlistRepositoryProvider) {
    return new GetPlaylists_Factory(playlistRepositoryProvider);
  }

  // Skips the provider when a repository is already in hand.
  public static GetPlaylists newInstance(PlaylistRepository playlistRepository) {
    return new GetPlaylists(playlistRepository);
  }
}
