/*
 * Lets a dependency graph build GetProfiles on demand: the stored ProfileRepository provider is
 * resolved only when get runs, and the repository goes through newInstance to the constructor.
 */
package com.velrolor.ilook_player.domain.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies GetProfiles instances built on the ProfileRepository taken from the injected provider.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetProfiles_Factory implements Factory<GetProfiles> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  public GetProfiles_Factory(Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public GetProfiles get() {
    // No caching: every call returns a new GetProfiles built from the provider's current result.
    return newInstance(profileRepositoryProvider.get());
  }

  public static GetProfiles_Factory create(Provider<ProfileRepository> profileRepositoryProvider) {
    return new GetProfiles_Factory(profileRepositoryProvider);
  }

  public static GetProfiles newInstance(ProfileRepository profileRepository) {
    return new GetProfiles(profileRepository);
  }
}
