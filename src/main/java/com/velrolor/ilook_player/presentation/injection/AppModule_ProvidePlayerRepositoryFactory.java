/*
 * Produces a PlayerRepository by pairing a PlayerRemote with a PlayerCache. get() draws both from
 * their Providers and passes them to AppModule.providePlayerRepository. The static method lets
 * holders of both dependencies reach the same null-checked module call without building a factory.
 */
package com.velrolor.ilook_player.presentation.injection;

import com.velrolor.ilook_player.data.player.PlayerCache;
import com.velrolor.ilook_player.data.player.PlayerRemote;
import com.velrolor.ilook_player.domain.player.PlayerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls AppModule.providePlayerRepository for Dagger. A null result throws at once through
 * checkNotNullFromProvides.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidePlayerRepositoryFactory implements Factory<PlayerRepository> {
  private final AppModule module;

  // Providers rather than instances, so resolution of the player remote and cache is deferred to
  // get().
  private final Provider<PlayerRemote> remoteProvider;

  private final Provider<PlayerCache> cacheProvider;

  public AppModule_ProvidePlayerRepositoryFactory(AppModule module,
      Provider<PlayerRemote> remoteProvider, Provider<PlayerCache> cacheProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public PlayerRepository get() {
    // Left-to-right argument evaluation means the remote is obtained before the cache. No
    // repository is retained, so each invocation runs the module method anew.
    return providePlayerRepository(module, remoteProvider.get(), cacheProvider.get());
  }

  public static AppModule_ProvidePlayerRepositoryFactory create(AppModule module,
      Provider<PlayerRemote> remoteProvider, Provider<PlayerCache> cacheProvider) {
    return new AppModule_ProvidePlayerRepositoryFactory(module, remoteProvider, cacheProvider);
  }

  public static PlayerRepository providePlayerRepository(AppModule instance, PlayerRemote remote,
      PlayerCache cache) {
    return Preconditions.checkNotNullFromProvides(instance.providePlayerRepository(remote, cache));
  }
}
