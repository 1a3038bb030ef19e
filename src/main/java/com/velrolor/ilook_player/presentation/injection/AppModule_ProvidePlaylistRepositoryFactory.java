/*
 * Builds a PlaylistRepository from a PlaylistRemote and a PlaylistCache. Every get() resolves both
 * through their Providers and hands them to AppModule.providePlaylistRepository. Both get() and
 * direct callers go through the static method, so the single null-checked module call is shared by
 * all paths.
 */
package com.velrolor.ilook_player.presentation.injection;

import com.velrolor.ilook_player.data.playlist.PlaylistCache;
import com.velrolor.ilook_player.data.playlist.PlaylistRemote;
import com.velrolor.ilook_player.domain.playlist.PlaylistRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls AppModule.providePlaylistRepository for Dagger. A null result throws at once through
 * checkNotNullFromProvides.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidePlaylistRepositoryFactory implements Factory<PlaylistRepository> {
  private final AppModule module;

  // Keeping Providers lets the playlist remote and cache be created only when a repository is
  // requested.
  private final Provider<PlaylistRemote> remoteProvider;

  private final Provider<PlaylistCache> cacheProvider;

  public AppModule_ProvidePlaylistRepositoryFactory(AppModule module,
      Provider<PlaylistRemote> remoteProvider, Provider<PlaylistCache> cacheProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public PlaylistRepository get() {
    // Java evaluates arguments left to right, so the remote lookup precedes the cache lookup. This
    // factory caches nothing, so repeated calls repeat the whole chain.
    return providePlaylistRepository(module, remoteProvider.get(), cacheProvider.get());
  }

  public static AppModule_ProvidePlaylistRepositoryFactory create(AppModule module,
      Provider<PlaylistRemote> remoteProvider, Provider<PlaylistCache> cacheProvider) {
    return new AppModule_ProvidePlaylistRepositoryFactory(module, remoteProvider, cacheProvider);
  }

  public static PlaylistRepository providePlaylistRepository(AppModule instance,
      PlaylistRemote remote, PlaylistCache cache) {
    return Preconditions.checkNotNullFromProvides(instance.providePlaylistRepository(remote, cache));
  }
}
