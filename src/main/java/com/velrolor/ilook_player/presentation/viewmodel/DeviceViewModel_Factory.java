/*
 * Builds DeviceViewModel objects from a RefreshDevice and a ChangeNameDevice, each held behind a
 * provider until get() runs. get() resolves both, refresh first, and hands them to the static
 * newInstance, which calls the constructor directly. Code that already has both objects can use
 * newInstance and skip the providers.
 */
package com.velrolor.ilook_player.presentation.viewmodel;

import com.velrolor.ilook_player.domain.device.ChangeNameDevice;
import com.velrolor.ilook_player.domain.device.RefreshDevice;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new DeviceViewModel on each get(); the component decides whether it is shared.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceViewModel_Factory implements Factory<DeviceViewModel> {
  private final Provider<RefreshDevice> refreshDeviceProvider;

  private final Provider<ChangeNameDevice> changeNameDeviceProvider;

  public DeviceViewModel_Factory(Provider<RefreshDevice> refreshDeviceProvider,
      Provider<ChangeNameDevice> changeNameDeviceProvider) {
    this.refreshDeviceProvider = refreshDeviceProvider;
    this.changeNameDeviceProvider = changeNameDeviceProvider;
  }

  @Override
  public DeviceViewModel get() {
    // Arguments go positionally through newInstance into the constructor, so their order here
    // follows the constructor's parameters: refresh before change-name.
    return newInstance(refreshDeviceProvider.get(), changeNameDeviceProvider.get());
  }

  public static DeviceViewModel_Factory create(Provider<RefreshDevice> refreshDeviceProvider,
      Provider<ChangeNameDevice> changeNameDeviceProvider) {
    return new DeviceViewModel_Factory(refreshDeviceProvider, changeNameDeviceProvider);
  }

  public static DeviceViewModel newInstance(RefreshDevice refreshDevice,
      ChangeNameDevice changeNameDevice) {
    return new DeviceViewModel(refreshDevice, changeNameDevice);
  }
}
