/*
 * Offers deferred construction of GetSimilarPlayItems to a dependency graph. Only a
 * PlaylistRepository provider is stored; get resolves it at call time, and newInstance turns the
 * repository into a GetSimilarPlayItems.
 */
package com.velrolor.ilook_player.domain.playlist;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies GetSimilarPlayItems instances built on the PlaylistRepository taken from the injected
 * provider.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetSimilarPlayItems_Factory implements Factory<GetSimilarPlayItems> {
  private final Provider<PlaylistRepository> playlistRepositoryProvider;

  public GetSimilarPlayItems_Factory(Provider<PlaylistRepository> playlistRepositoryProvider) {
    this.playlistRepositoryProvider = playlistRepositoryProvider;
  }

  @Override
  public GetSimilarPlayItems get() {
    // Resolves the provider on each call and returns a new instance every time.
    return newInstance(playlistRepositoryProvider.get());
  }

  public static GetSimilarPlayItems_Factory create(
      Provider<PlaylistRepository> playlistRepositoryProvider) {
    return new GetSimilarPlayItems_Factory(playlistRepositoryProvider);
  }

  // Callable directly when the repository is already resolved.
  public static GetSimilarPlayItems newInstance(PlaylistRepository playlistRepository) {
    return new GetSimilarPlayItems(playlistRepository);
  }
}
