/*
 * Yields a new ChangeNameDevice per get call by asking the stored DeviceRepository provider for a
 * repository and passing it to the ChangeNameDevice constructor through newInstance; create is a
 * static alternative to the constructor that only stores the provider.
 */
package com.velrolor.ilook_player.domain.device;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangeNameDevice_Factory implements Factory<ChangeNameDevice> {
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  public ChangeNameDevice_Factory(Provider<DeviceRepository> deviceRepositoryProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  @Override
  public ChangeNameDevice get() {
    return newInstance(deviceRepositoryProvider.get());
  }

  public static ChangeNameDevice_Factory create(
      Provider<DeviceRepository> deviceRepositoryProvider) {
    return new ChangeNameDevice_Factory(deviceRepositoryProvider);
  }

  public static ChangeNameDevice newInstance(DeviceRepository deviceRepository) {
    return new ChangeNameDevice(deviceRepository);
  }
}
