/*
 * Builds SetProfile lazily for a dependency graph. Only a ProfileRepository provider is stored;
 * get resolves it when called and passes it to newInstance, which constructs SetProfile.
 */
package com.velrolor.ilook_player.domain.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies SetProfile instances built on the ProfileRepository taken from the injected provider.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SetProfile_Factory implements Factory<SetProfile> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  public SetProfile_Factory(Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public SetProfile get() {
    // Each call returns a separate SetProfile; sharing of the repository is left to the provider.
    return newInstance(profileRepositoryProvider.get());
  }

  public static SetProfile_Factory create(Provider<ProfileRepository> profileRepositoryProvider) {
    return new SetProfile_Factory(profileRepositoryProvider);
  }

  public static SetProfile newInstance(ProfileRepository profileRepository) {
    return new SetProfile(profileRepository);
  }
}
