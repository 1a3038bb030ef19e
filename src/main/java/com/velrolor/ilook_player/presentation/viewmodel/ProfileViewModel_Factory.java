/*
 * Produces ProfileViewModel objects from three use cases, GetProfiles, SetProfile and GetProfile,
 * each behind a provider that is stored at construction and first asked inside get(). get() passes
 * the three results to the static newInstance, which calls the constructor.
 */
package com.velrolor.ilook_player.presentation.viewmodel;

import com.velrolor.ilook_player.domain.profile.GetProfile;
import com.velrolor.ilook_player.domain.profile.GetProfiles;
import com.velrolor.ilook_player.domain.profile.SetProfile;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new ProfileViewModel on each get(); the component decides whether it is shared.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<GetProfiles> getProfilesProvider;

  private final Provider<SetProfile> setProfileProvider;

  private final Provider<GetProfile> getProfileProvider;

  public ProfileViewModel_Factory(Provider<GetProfiles> getProfilesProvider,
      Provider<SetProfile> setProfileProvider, Provider<GetProfile> getProfileProvider) {
    this.getProfilesProvider = getProfilesProvider;
    this.setProfileProvider = setProfileProvider;
    this.getProfileProvider = getProfileProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Every call performs three fresh lookups, in the order profiles, set, profile, and constructs
    // a new ProfileViewModel. Any sharing between calls depends on the providers or on a scope
    // applied outside this class.
    return newInstance(getProfilesProvider.get(), setProfileProvider.get(), getProfileProvider.get());
  }

  public static ProfileViewModel_Factory create(Provider<GetProfiles> getProfilesProvider,
      Provider<SetProfile> setProfileProvider, Provider<GetProfile> getProfileProvider) {
    return new ProfileViewModel_Factory(getProfilesProvider, setProfileProvider, getProfileProvider);
  }

  public static ProfileViewModel newInstance(GetProfiles getProfiles, SetProfile setProfile,
      GetProfile getProfile) {
    return new ProfileViewModel(getProfiles, setProfile, getProfile);
  }
}
