/*
 * Combines a DeviceRemote and a DeviceCache into a DeviceRepository. On each get(), both are
 * resolved from their Providers and handed to AppModule.provideDeviceRepository. The static method
 * serves callers that already hold both parts and applies the same null check.
 */
package com.velrolor.ilook_player.presentation.injection;

import com.velrolor.ilook_player.data.device.DeviceCache;
import com.velrolor.ilook_player.data.device.DeviceRemote;
import com.velrolor.ilook_player.domain.device.DeviceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls AppModule.provideDeviceRepository for Dagger. A null result throws at once through
 * checkNotNullFromProvides.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideDeviceRepositoryFactory implements Factory<DeviceRepository> {
  private final AppModule module;

  // Remote and cache are kept as Providers, so they are looked up lazily at get() time and not
  // when the factory is created.
  private final Provider<DeviceRemote> remoteProvider;

  private final Provider<DeviceCache> cacheProvider;

  public AppModule_ProvideDeviceRepositoryFactory(AppModule module,
      Provider<DeviceRemote> remoteProvider, Provider<DeviceCache> cacheProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public DeviceRepository get() {
    // Arguments are evaluated left to right, so the remote lookup runs first. No result is cached
    // here, so repeated calls repeat both lookups and the module call.
    return provideDeviceRepository(module, remoteProvider.get(), cacheProvider.get());
  }

  public static AppModule_ProvideDeviceRepositoryFactory create(AppModule module,
      Provider<DeviceRemote> remoteProvider, Provider<DeviceCache> cacheProvider) {
    return new AppModule_ProvideDeviceRepositoryFactory(module, remoteProvider, cacheProvider);
  }

  public static DeviceRepository provideDeviceRepository(AppModule instance, DeviceRemote remote,
      DeviceCache cache) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceRepository(remote, cache));
  }
}
