/*
 * Lets a dependency graph build GetCurrentGroup lazily. The factory stores two providers and
 * resolves neither until get runs. Then it takes a PlayerRepository and a PlaylistRepository, in
 * that order, and passes them to newInstance, which calls the constructor with the same argument
 * order. create is a static shortcut for the constructor.
 */
package com.velrolor.ilook_player.domain.player;

import com.velrolor.ilook_player.domain.playlist.PlaylistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies GetCurrentGroup instances built on the PlayerRepository and PlaylistRepository taken
 * from the injected providers.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetCurrentGroup_Factory implements Factory<GetCurrentGroup> {
  private final Provider<PlayerRepository> playerRepositoryProvider;

  private final Provider<PlaylistRepository> playlistRepositoryProvider;

  public GetCurrentGroup_Factory(Provider<PlayerRepository> playerRepositoryProvider,
      Provider<PlaylistRepository> playlistRepositoryProvider) {
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.playlistRepositoryProvider = playlistRepositoryProvider;
  }

  @Override
  public GetCurrentGroup get() {
    // Both providers are queried again on each call, so every result is a separate
    // GetCurrentGroup.
    return newInstance(playerRepositoryProvider.get(), playlistRepositoryProvider.get());
  }

  public static GetCurrentGroup_Factory create(Provider<PlayerRepository> playerRepositoryProvider,
      Provider<PlaylistRepository> playlistRepositoryProvider) {
    return new GetCurrentGroup_Factory(playerRepositoryProvider, playlistRepositoryProvider);
  }

  public static GetCurrentGroup newInstance(PlayerRepository playerRepository,
      PlaylistRepository playlistRepository) {
    return new GetCurrentGroup(playerRepository, playlistRepository);
  }
}
