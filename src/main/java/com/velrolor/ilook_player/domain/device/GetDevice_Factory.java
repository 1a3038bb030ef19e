/*
 * Makes GetDevice objects for Dagger: each get call requests a DeviceRepository from the stored
 * provider and builds a fresh GetDevice around it, while newInstance lets a caller skip the
 * provider and pass a repository directly.
 */
package com.velrolor.ilook_player.domain.device;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetDevice_Factory implements Factory<GetDevice> {
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  public GetDevice_Factory(Provider<DeviceRepository> deviceRepositoryProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  @Override
  public GetDevice get() {
    return newInstance(deviceRepositoryProvider.get());
  }

  public static GetDevice_Factory create(Provider<DeviceRepository> deviceRepositoryProvider) {
    return new GetDevice_Factory(deviceRepositoryProvider);
  }

  public static GetDevice newInstance(DeviceRepository deviceRepository) {
    return new GetDevice(deviceRepository);
  }
}
