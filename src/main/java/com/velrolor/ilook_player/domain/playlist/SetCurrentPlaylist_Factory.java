/*
 * Gives a dependency graph on-demand construction of SetCurrentPlaylist. The factory keeps only a
 * PlaylistRepository provider; get obtains the repository when called and passes it to
 * newInstance, which calls the constructor.
 */
package com.velrolor.ilook_player.domain.playlist;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies SetCurrentPlaylist instances built on the PlaylistRepository taken from the injected
 * provider.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SetCurrentPlaylist_Factory implements Factory<SetCurrentPlaylist> {
  private final Provider<PlaylistRepository> playlistRepositoryProvider;

  public SetCurrentPlaylist_Factory(Provider<PlaylistRepository> playlistRepositoryProvider) {
    this.playlistRepositoryProvider = playlistRepositoryProvider;
  }

  @Override
  public SetCurrentPlaylist get() {
    // Each call builds a separate SetCurrentPlaylist; whether they share one repository depends on
    // the provider.
    return newInstance(playlistRepositoryProvider.get());
  }

  public static SetCurrentPlaylist_Factory create(
      Provider<PlaylistRepository> playlistRepositoryProvider) {
    return new SetCurrentPlaylist_Factory(playlistRepositoryProvider);
  }

  public static SetCurrentPlaylist newInstance(PlaylistRepository playlistRepository) {
    return new SetCurrentPlaylist(playlistRepository);
  }
}
