/*
 * Lets a dependency graph create SetSimilar lazily: only a PlaylistRepository provider is stored,
 * and get resolves it at call time and constructs SetSimilar through newInstance.
 */
package com.velrolor.ilook_player.domain.playlist;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies SetSimilar instances built on the PlaylistRepository taken from the injected provider.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SetSimilar_Factory implements Factory<SetSimilar> {
  private final Provider<PlaylistRepository> playlistRepositoryProvider;

  public SetSimilar_Factory(Provider<PlaylistRepository> playlistRepositoryProvider) {
    this.playlistRepositoryProvider = playlistRepositoryProvider;
  }

  @Override
  public SetSimilar get() {
    // No instance is reused; each call returns a new SetSimilar.
    return newInstance(playlistRepositoryProvider.get());
  }

  public static SetSimilar_Factory create(Provider<PlaylistRepository> playlistRepositoryProvider) {
    return new SetSimilar_Factory(playlistRepositoryProvider);
  }

  // Direct construction when the repository is at hand.
  public static SetSimilar newInstance(PlaylistRepository playlistRepository) {
    return new SetSimilar(playlistRepository);
  }
}
