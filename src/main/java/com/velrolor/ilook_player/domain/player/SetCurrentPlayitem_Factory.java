/*
 * Produces SetCurrentPlayitem objects for a dependency graph. Both repository providers are stored
 * untouched at construction. Only get resolves them, reading the PlayerRepository before the
 * PlaylistRepository, and forwards them to newInstance, the one place in this factory that calls
 * the SetCurrentPlayitem constructor.
 */
package com.velrolor.ilook_player.domain.player;

import com.velrolor.ilook_player.domain.playlist.PlaylistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies SetCurrentPlayitem instances built on the PlayerRepository and PlaylistRepository
 * taken from the injected providers.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SetCurrentPlayitem_Factory implements Factory<SetCurrentPlayitem> {
  private final Provider<PlayerRepository> playerRepositoryProvider;

  private final Provider<PlaylistRepository> playlistRepositoryProvider;

  public SetCurrentPlayitem_Factory(Provider<PlayerRepository> playerRepositoryProvider,
      Provider<PlaylistRepository> playlistRepositoryProvider) {
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.playlistRepositoryProvider = playlistRepositoryProvider;
  }

  @Override
  public SetCurrentPlayitem get() {
    // Each call yields a separate SetCurrentPlayitem; the factory holds no built instance.
    return newInstance(playerRepositoryProvider.get(), playlistRepositoryProvider.get());
  }

  public static SetCurrentPlayitem_Factory create(
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<PlaylistRepository> playlistRepositoryProvider) {
    return new SetCurrentPlayitem_Factory(playerRepositoryProvider, playlistRepositoryProvider);
  }

  // Usable on its own when both repositories are already resolved.
  public static SetCurrentPlayitem newInstance(PlayerRepository playerRepository,
      PlaylistRepository playlistRepository) {
    return new SetCurrentPlayitem(playerRepository, playlistRepository);
  }
}
