/*
 * Defers building SetCurrentGroup until the graph asks for it: the constructor and create only
 * keep a PlayerRepository provider and a PlaylistRepository provider. On get, both are resolved
 * and the results go through newInstance in the order the SetCurrentGroup constructor declares
 * them.
 */
package com.velrolor.ilook_player.domain.player;

import com.velrolor.ilook_player.domain.playlist.PlaylistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies SetCurrentGroup instances built on the PlayerRepository and PlaylistRepository taken
 * from the injected providers.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SetCurrentGroup_Factory implements Factory<SetCurrentGroup> {
  private final Provider<PlayerRepository> playerRepositoryProvider;

  private final Provider<PlaylistRepository> playlistRepositoryProvider;

  public SetCurrentGroup_Factory(Provider<PlayerRepository> playerRepositoryProvider,
      Provider<PlaylistRepository> playlistRepositoryProvider) {
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.playlistRepositoryProvider = playlistRepositoryProvider;
  }

  @Override
  public SetCurrentGroup get() {
    // A new SetCurrentGroup comes back on each call; if the repositories are shared, that is
    // decided by the providers, not here.
    return newInstance(playerRepositoryProvider.get(), playlistRepositoryProvider.get());
  }

  public static SetCurrentGroup_Factory create(Provider<PlayerRepository> playerRepositoryProvider,
      Provider<PlaylistRepository> playlistRepositoryProvider) {
    return new SetCurrentGroup_Factory(playerRepositoryProvider, playlistRepositoryProvider);
  }

  // Direct construction path that skips the providers.
  public static SetCurrentGroup newInstance(PlayerRepository playerRepository,
      PlaylistRepository playlistRepository) {
    return new SetCurrentGroup(playerRepository, playlistRepository);
  }
}
