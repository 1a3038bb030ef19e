/*
 * Supplies RefreshDevice instances: the factory keeps a DeviceRepository provider, and every get
 * call takes a repository from it and constructs a new RefreshDevice with it; the provider itself
 * is not called until get runs.
 */
package com.velrolor.ilook_player.domain.device;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RefreshDevice_Factory implements Factory<RefreshDevice> {
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  public RefreshDevice_Factory(Provider<DeviceRepository> deviceRepositoryProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  @Override
  public RefreshDevice get() {
    return newInstance(deviceRepositoryProvider.get());
  }

  public static RefreshDevice_Factory create(Provider<DeviceRepository> deviceRepositoryProvider) {
    return new RefreshDevice_Factory(deviceRepositoryProvider);
  }

  public static RefreshDevice newInstance(DeviceRepository deviceRepository) {
    return new RefreshDevice(deviceRepository);
  }
}
