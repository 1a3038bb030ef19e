/*
 * Builds Navigator objects for Dagger's Factory contract. The constructor stores five providers;
 * each get() call pulls one value from every provider and passes them, in the Navigator
 * constructor's parameter order, through newInstance. The class keeps no Navigator of its own, so
 * whether repeated get() calls share an instance or share dependencies depends on the providers
 * handed in. create wraps the providers, and newInstance builds directly from values that are
 * already resolved.
 */
package com.velrolor.ilook_player.ui.core.navigation;

import com.velrolor.ilook_player.domain.device.ClearDevice;
import com.velrolor.ilook_player.domain.device.RefreshDevice;
import com.velrolor.ilook_player.domain.playlist.AvailablePlaylistsPresent;
import com.velrolor.ilook_player.presentation.Authenticator;
import com.velrolor.ilook_player.ui.core.PermissionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Navigator_Factory implements Factory<Navigator> {
  // Providers are held rather than resolved, so no Authenticator, PermissionManager, device use
  // case or playlist check is created until get() runs.
  private final Provider<Authenticator> authenticatorProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<RefreshDevice> refreshDeviceProvider;

  private final Provider<ClearDevice> clearDeviceProvider;

  private final Provider<AvailablePlaylistsPresent> availablePlaylistsPresentProvider;

  public Navigator_Factory(Provider<Authenticator> authenticatorProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<RefreshDevice> refreshDeviceProvider, Provider<ClearDevice> clearDeviceProvider,
      Provider<AvailablePlaylistsPresent> availablePlaylistsPresentProvider) {
    this.authenticatorProvider = authenticatorProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.refreshDeviceProvider = refreshDeviceProvider;
    this.clearDeviceProvider = clearDeviceProvider;
    this.availablePlaylistsPresentProvider = availablePlaylistsPresentProvider;
  }

  @Override
  public Navigator get() {
    // Each call resolves all five providers from left to right. An exception from any of them
    // propagates out of get(), and no Navigator is built.
    return newInstance(authenticatorProvider.get(), permissionManagerProvider.get(), refreshDeviceProvider.get(), clearDeviceProvider.get(), availablePlaylistsPresentProvider.get());
  }

  // Static equivalent of the constructor, which lets callers obtain a factory without naming the
  // constructor directly.
  public static Navigator_Factory create(Provider<Authenticator> authenticatorProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<RefreshDevice> refreshDeviceProvider, Provider<ClearDevice> clearDeviceProvider,
      Provider<AvailablePlaylistsPresent> availablePlaylistsPresentProvider) {
    return new Navigator_Factory(authenticatorProvider, permissionManagerProvider, refreshDeviceProvider, clearDeviceProvider, availablePlaylistsPresentProvider);
  }

  public static Navigator newInstance(Authenticator authenticator,
      PermissionManager permissionManager, RefreshDevice refreshDevice, ClearDevice clearDevice,
      AvailablePlaylistsPresent availablePlaylistsPresent) {
    // A plain constructor call with no caching, so every call returns a new Navigator.
    return new Navigator(authenticator, permissionManager, refreshDevice, clearDevice, availablePlaylistsPresent);
  }
}
