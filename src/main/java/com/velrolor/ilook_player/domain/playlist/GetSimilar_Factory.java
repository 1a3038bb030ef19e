/*
 * Builds GetSimilar on request for a dependency graph: the factory stores a PlaylistRepository
 * provider, and get reads it and passes the repository through newInstance to the constructor.
 */
package com.velrolor.ilook_player.domain.playlist;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies GetSimilar instances built on the PlaylistRepository taken from the injected provider.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetSimilar_Factory implements Factory<GetSimilar> {
  private final Provider<PlaylistRepository> playlistRepositoryProvider;

  public GetSimilar_Factory(Provider<PlaylistRepository> playlistRepositoryProvider) {
    this.playlistRepositoryProvider = playlistRepositoryProvider;
  }

  @Override
  public GetSimilar get() {
    // Nothing is cached; each call constructs another GetSimilar.
    return newInstance(playlistRepositoryProvider.get());
  }

  public static GetSimilar_Factory create(Provider<PlaylistRepository> playlistRepositoryProvider) {
    return new GetSimilar_Factory(playlistRepositoryProvider);
  }

  // Bypasses the provider for callers holding a repository.
  public static GetSimilar newInstance(PlaylistRepository playlistRepository) {
    return new GetSimilar(playlistRepository);
  }
}
