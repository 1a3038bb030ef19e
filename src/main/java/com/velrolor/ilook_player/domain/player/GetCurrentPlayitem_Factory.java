/*
 * Constructs GetCurrentPlayitem for a dependency graph on request. Building the factory itself
 * only stores the two providers. The repositories are fetched later, inside get, player repository
 * first and playlist repository second, and handed to newInstance, which can also be called
 * directly when both repositories are already at hand.
 */
package com.velrolor.ilook_player.domain.player;

import com.velrolor.ilook_player.domain.playlist.PlaylistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies GetCurrentPlayitem instances built on the PlayerRepository and PlaylistRepository
 * taken from the injected providers.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetCurrentPlayitem_Factory implements Factory<GetCurrentPlayitem> {
  private final Provider<PlayerRepository> playerRepositoryProvider;

  private final Provider<PlaylistRepository> playlistRepositoryProvider;

  public GetCurrentPlayitem_Factory(Provider<PlayerRepository> playerRepositoryProvider,
      Provider<PlaylistRepository> playlistRepositoryProvider) {
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.playlistRepositoryProvider = playlistRepositoryProvider;
  }

  @Override
  public GetCurrentPlayitem get() {
    // No instance is kept between calls: each get asks both providers again and returns a new
    // GetCurrentPlayitem.
    return newInstance(playerRepositoryProvider.get(), playlistRepositoryProvider.get());
  }

  public static GetCurrentPlayitem_Factory create(
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<PlaylistRepository> playlistRepositoryProvider) {
    return new GetCurrentPlayitem_Factory(playerRepositoryProvider, playlistRepositoryProvider);
  }

  public static GetCurrentPlayitem newInstance(PlayerRepository playerRepository,
      PlaylistRepository playlistRepository) {
    return new GetCurrentPlayitem(playerRepository, playlistRepository);
  }
}
