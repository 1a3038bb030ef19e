/*
 * Assembles a BannersRepository from a remote source and a cache. get() pulls a BannersRemote and
 * a BannersCache from their Providers and passes both to AppModule.provideBannersRepository. The
 * static method takes dependencies that are already resolved, so callers holding them can reuse
 * the null-checked call without a Factory object.
 */
package com.velrolor.ilook_player.presentation.injection;

import com.velrolor.ilook_player.data.banners.BannersCache;
import com.velrolor.ilook_player.data.banners.BannersRemote;
import com.velrolor.ilook_player.domain.banners.BannersRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls AppModule.provideBannersRepository for Dagger. A null result throws at once through
 * checkNotNullFromProvides.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideBannersRepositoryFactory implements Factory<BannersRepository> {
  private final AppModule module;

  // Providers are stored instead of instances, so neither dependency is resolved until a
  // repository is requested.
  private final Provider<BannersRemote> remoteProvider;

  private final Provider<BannersCache> cacheProvider;

  public AppModule_ProvideBannersRepositoryFactory(AppModule module,
      Provider<BannersRemote> remoteProvider, Provider<BannersCache> cacheProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public BannersRepository get() {
    // The remote is resolved before the cache because Java evaluates arguments left to right. No
    // repository is kept, so each call builds one through the module again.
    return provideBannersRepository(module, remoteProvider.get(), cacheProvider.get());
  }

  public static AppModule_ProvideBannersRepositoryFactory create(AppModule module,
      Provider<BannersRemote> remoteProvider, Provider<BannersCache> cacheProvider) {
    return new AppModule_ProvideBannersRepositoryFactory(module, remoteProvider, cacheProvider);
  }

  public static BannersRepository provideBannersRepository(AppModule instance, BannersRemote remote,
      BannersCache cache) {
    return Preconditions.checkNotNullFromProvides(instance.provideBannersRepository(remote, cache));
  }
}
