/*
 * Creates GetProfileAndCurrentId for a dependency graph when asked. A ProfileRepository provider
 * is the factory's only state; get resolves it at that moment, and newInstance passes the
 * repository to the GetProfileAndCurrentId constructor.
 */
package com.velrolor.ilook_player.domain.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies GetProfileAndCurrentId instances built on the ProfileRepository taken from the
 * injected provider.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetProfileAndCurrentId_Factory implements Factory<GetProfileAndCurrentId> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  public GetProfileAndCurrentId_Factory(Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public GetProfileAndCurrentId get() {
    // Each call queries the provider again and returns a new GetProfileAndCurrentId.
    return newInstance(profileRepositoryProvider.get());
  }

  public static GetProfileAndCurrentId_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new GetProfileAndCurrentId_Factory(profileRepositoryProvider);
  }

  // Usable directly with an already resolved repository.
  public static GetProfileAndCurrentId newInstance(ProfileRepository profileRepository) {
    return new GetProfileAndCurrentId(profileRepository);
  }
}
