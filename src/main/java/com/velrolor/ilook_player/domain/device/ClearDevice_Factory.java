/*
 * Builds ClearDevice objects from a DeviceRepository provider held since construction: get pulls a
 * repository at call time and hands it to newInstance, which wraps it in a new ClearDevice.
 */
package com.velrolor.ilook_player.domain.device;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClearDevice_Factory implements Factory<ClearDevice> {
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  public ClearDevice_Factory(Provider<DeviceRepository> deviceRepositoryProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  @Override
  public ClearDevice get() {
    return newInstance(deviceRepositoryProvider.get());
  }

  public static ClearDevice_Factory create(Provider<DeviceRepository> deviceRepositoryProvider) {
    return new ClearDevice_Factory(deviceRepositoryProvider);
  }

  // Also callable directly when the caller already has a repository.
  public static ClearDevice newInstance(DeviceRepository deviceRepository) {
    return new ClearDevice(deviceRepository);
  }
}
