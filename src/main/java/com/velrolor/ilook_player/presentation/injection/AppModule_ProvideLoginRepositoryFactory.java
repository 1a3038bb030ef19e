/*
 * Yields a LoginRepository built from a LoginRemote and a LoginCache. get() fetches each from its
 * Provider and forwards them to AppModule.provideLoginRepository. The static form accepts
 * instances that are already resolved and still rejects a null module result.
 */
package com.velrolor.ilook_player.presentation.injection;

import com.velrolor.ilook_player.data.account.LoginCache;
import com.velrolor.ilook_player.data.account.LoginRemote;
import com.velrolor.ilook_player.domain.account.LoginRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls AppModule.provideLoginRepository for Dagger. A null result throws at once through
 * checkNotNullFromProvides.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideLoginRepositoryFactory implements Factory<LoginRepository> {
  private final AppModule module;

  // Stored as Providers so the login remote and cache are obtained only when a repository is
  // actually requested.
  private final Provider<LoginRemote> remoteProvider;

  private final Provider<LoginCache> cacheProvider;

  public AppModule_ProvideLoginRepositoryFactory(AppModule module,
      Provider<LoginRemote> remoteProvider, Provider<LoginCache> cacheProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public LoginRepository get() {
    // The remote is fetched first, then the cache, per Java's argument evaluation order. Nothing
    // is memoized here, so each call triggers the module again.
    return provideLoginRepository(module, remoteProvider.get(), cacheProvider.get());
  }

  public static AppModule_ProvideLoginRepositoryFactory create(AppModule module,
      Provider<LoginRemote> remoteProvider, Provider<LoginCache> cacheProvider) {
    return new AppModule_ProvideLoginRepositoryFactory(module, remoteProvider, cacheProvider);
  }

  public static LoginRepository provideLoginRepository(AppModule instance, LoginRemote remote,
      LoginCache cache) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoginRepository(remote, cache));
  }
}
