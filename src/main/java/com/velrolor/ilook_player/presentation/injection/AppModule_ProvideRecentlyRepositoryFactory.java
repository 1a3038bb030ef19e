/*
 * Assembles a RecentlyRepository from a RecentlyRemote and a RecentlyCache. get() resolves the two
 * through their Providers and passes them to AppModule.provideRecentlyRepository. The static
 * method carries the one null-checked module call used both by get() and by callers that already
 * have both dependencies.
 */
package com.velrolor.ilook_player.presentation.injection;

import com.velrolor.ilook_player.data.recently.RecentlyCache;
import com.velrolor.ilook_player.data.recently.RecentlyRemote;
import com.velrolor.ilook_player.domain.recently.RecentlyRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls AppModule.provideRecentlyRepository for Dagger. A null result throws at once through
 * checkNotNullFromProvides.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideRecentlyRepositoryFactory implements Factory<RecentlyRepository> {
  private final AppModule module;

  // Kept as Providers so neither the remote nor the cache is resolved until a repository is asked
  // for.
  private final Provider<RecentlyRemote> remoteProvider;

  private final Provider<RecentlyCache> cacheProvider;

  public AppModule_ProvideRecentlyRepositoryFactory(AppModule module,
      Provider<RecentlyRemote> remoteProvider, Provider<RecentlyCache> cacheProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public RecentlyRepository get() {
    // Following Java's left-to-right argument order, the remote is obtained before the cache. The
    // factory stores nothing, so every call reaches the module again.
    return provideRecentlyRepository(module, remoteProvider.get(), cacheProvider.get());
  }

  public static AppModule_ProvideRecentlyRepositoryFactory create(AppModule module,
      Provider<RecentlyRemote> remoteProvider, Provider<RecentlyCache> cacheProvider) {
    return new AppModule_ProvideRecentlyRepositoryFactory(module, remoteProvider, cacheProvider);
  }

  public static RecentlyRepository provideRecentlyRepository(AppModule instance,
      RecentlyRemote remote, RecentlyCache cache) {
    return Preconditions.checkNotNullFromProvides(instance.provideRecentlyRepository(remote, cache));
  }
}
