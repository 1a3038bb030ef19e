/*
 * Defers construction of GetProfile for a dependency graph: the factory keeps a ProfileRepository
 * provider and reads it only inside get, passing the result to newInstance.
 */
package com.velrolor.ilook_player.domain.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies GetProfile instances built on the ProfileRepository taken from the injected provider.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetProfile_Factory implements Factory<GetProfile> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  public GetProfile_Factory(Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public GetProfile get() {
    // Builds a fresh GetProfile on every call.
    return newInstance(profileRepositoryProvider.get());
  }

  public static GetProfile_Factory create(Provider<ProfileRepository> profileRepositoryProvider) {
    return new GetProfile_Factory(profileRepositoryProvider);
  }

  // Direct path when a repository is already resolved.
  public static GetProfile newInstance(ProfileRepository profileRepository) {
    return new GetProfile(profileRepository);
  }
}
