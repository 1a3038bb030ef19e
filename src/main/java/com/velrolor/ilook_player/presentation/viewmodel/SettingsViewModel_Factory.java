/*
 * Builds SettingsViewModel from seven use-case providers. create() and the constructor only store
 * the providers; get() resolves all seven on each call and passes them to newInstance, which
 * forwards them positionally to the view model's constructor. The parameter order of create, the
 * constructor, newInstance and SettingsViewModel's constructor is the same, so a change to the
 * view model's parameters has to be carried into all four.
 */
package com.velrolor.ilook_player.presentation.viewmodel;

import com.velrolor.ilook_player.domain.device.ChangeNameDevice;
import com.velrolor.ilook_player.domain.device.GetDevice;
import com.velrolor.ilook_player.domain.playlist.GetGrouped;
import com.velrolor.ilook_player.domain.playlist.GetPlaylistAndCurrentId;
import com.velrolor.ilook_player.domain.playlist.SetCurrentPlaylist;
import com.velrolor.ilook_player.domain.profile.GetProfileAndCurrentId;
import com.velrolor.ilook_player.domain.profile.SetProfile;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new SettingsViewModel on each get(); the component decides whether it is shared.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  // Held as providers rather than instances, so nothing is resolved until get() runs; each field
  // feeds exactly one constructor argument.
  private final Provider<GetPlaylistAndCurrentId> getPlaylistAndCurrentIdProvider;

  private final Provider<SetCurrentPlaylist> setCurrentPlaylistProvider;

  private final Provider<GetProfileAndCurrentId> getProfileAndCurrentIdProvider;

  private final Provider<SetProfile> setProfileProvider;

  private final Provider<GetGrouped> getGroupedProvider;

  private final Provider<GetDevice> getDeviceProvider;

  private final Provider<ChangeNameDevice> changeNameDeviceProvider;

  public SettingsViewModel_Factory(
      Provider<GetPlaylistAndCurrentId> getPlaylistAndCurrentIdProvider,
      Provider<SetCurrentPlaylist> setCurrentPlaylistProvider,
      Provider<GetProfileAndCurrentId> getProfileAndCurrentIdProvider,
      Provider<SetProfile> setProfileProvider, Provider<GetGrouped> getGroupedProvider,
      Provider<GetDevice> getDeviceProvider, Provider<ChangeNameDevice> changeNameDeviceProvider) {
    this.getPlaylistAndCurrentIdProvider = getPlaylistAndCurrentIdProvider;
    this.setCurrentPlaylistProvider = setCurrentPlaylistProvider;
    this.getProfileAndCurrentIdProvider = getProfileAndCurrentIdProvider;
    this.setProfileProvider = setProfileProvider;
    this.getGroupedProvider = getGroupedProvider;
    this.getDeviceProvider = getDeviceProvider;
    this.changeNameDeviceProvider = changeNameDeviceProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Resolves the providers left to right in parameter order. Each call yields a new
    // SettingsViewModel and fetches all seven use cases again, so a scoped use case is shared
    // between calls while an unscoped one is not.
    return newInstance(getPlaylistAndCurrentIdProvider.get(), setCurrentPlaylistProvider.get(), getProfileAndCurrentIdProvider.get(), setProfileProvider.get(), getGroupedProvider.get(), getDeviceProvider.get(), changeNameDeviceProvider.get());
  }

  public static SettingsViewModel_Factory create(
      Provider<GetPlaylistAndCurrentId> getPlaylistAndCurrentIdProvider,
      Provider<SetCurrentPlaylist> setCurrentPlaylistProvider,
      Provider<GetProfileAndCurrentId> getProfileAndCurrentIdProvider,
      Provider<SetProfile> setProfileProvider, Provider<GetGrouped> getGroupedProvider,
      Provider<GetDevice> getDeviceProvider, Provider<ChangeNameDevice> changeNameDeviceProvider) {
    return new SettingsViewModel_Factory(getPlaylistAndCurrentIdProvider, setCurrentPlaylistProvider, getProfileAndCurrentIdProvider, setProfileProvider, getGroupedProvider, getDeviceProvider, changeNameDeviceProvider);
  }

  // Static, so a caller holding ready use cases can build the view model without wrapping them in
  // providers; the seven arguments go straight to the constructor in the same order.
  public static SettingsViewModel newInstance(GetPlaylistAndCurrentId getPlaylistAndCurrentId,
      SetCurrentPlaylist setCurrentPlaylist, GetProfileAndCurrentId getProfileAndCurrentId,
      SetProfile setProfile, GetGrouped getGrouped, GetDevice getDevice,
      ChangeNameDevice changeNameDevice) {
    return new SettingsViewModel(getPlaylistAndCurrentId, setCurrentPlaylist, getProfileAndCurrentId, setProfile, getGrouped, getDevice, changeNameDevice);
  }
}
