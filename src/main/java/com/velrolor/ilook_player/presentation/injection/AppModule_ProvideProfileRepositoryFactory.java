/*
 * Creates a ProfileRepository out of a ProfileRemote and a ProfileCache. get() pulls each from its
 * Provider and sends them to AppModule.provideProfileRepository. Callers that already hold both
 * parts can use the static method directly and keep the same null check.
 */
package com.velrolor.ilook_player.presentation.injection;

import com.velrolor.ilook_player.data.profile.ProfileCache;
import com.velrolor.ilook_player.data.profile.ProfileRemote;
import com.velrolor.ilook_player.domain.profile.ProfileRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls AppModule.provideProfileRepository for Dagger. A null result throws at once through
 * checkNotNullFromProvides.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideProfileRepositoryFactory implements Factory<ProfileRepository> {
  private final AppModule module;

  // Provider fields defer building the profile remote and cache until get() runs.
  private final Provider<ProfileRemote> remoteProvider;

  private final Provider<ProfileCache> cacheProvider;

  public AppModule_ProvideProfileRepositoryFactory(AppModule module,
      Provider<ProfileRemote> remoteProvider, Provider<ProfileCache> cacheProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ProfileRepository get() {
    // The remote is resolved first, then the cache, because arguments are evaluated left to right.
    // No instance is held, so each call returns a fresh module result.
    return provideProfileRepository(module, remoteProvider.get(), cacheProvider.get());
  }

  public static AppModule_ProvideProfileRepositoryFactory create(AppModule module,
      Provider<ProfileRemote> remoteProvider, Provider<ProfileCache> cacheProvider) {
    return new AppModule_ProvideProfileRepositoryFactory(module, remoteProvider, cacheProvider);
  }

  public static ProfileRepository provideProfileRepository(AppModule instance, ProfileRemote remote,
      ProfileCache cache) {
    return Preconditions.checkNotNullFromProvides(instance.provideProfileRepository(remote, cache));
  }
}
