/*
 * Produces a DeviceCache from a SharedPrefsManager and an Android Context. get() resolves both
 * from their Providers and passes them to CacheModule.provideDeviceCache. The static method lets
 * holders of both values reach the same null-checked module call.
 */
package com.velrolor.ilook_player.presentation.injection;

import android.content.Context;

import com.velrolor.ilook_player.cache.SharedPrefsManager;
import com.velrolor.ilook_player.data.device.DeviceCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls CacheModule.provideDeviceCache for Dagger. A null result throws at once through
 * checkNotNullFromProvides.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CacheModule_ProvideDeviceCacheFactory implements Factory<DeviceCache> {
  private final CacheModule module;

  // Both dependencies are held as Providers, so neither is created until get() runs.
  private final Provider<SharedPrefsManager> prefsManagerProvider;

  private final Provider<Context> contextProvider;

  public CacheModule_ProvideDeviceCacheFactory(CacheModule module,
      Provider<SharedPrefsManager> prefsManagerProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.prefsManagerProvider = prefsManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceCache get() {
    // Java's left-to-right argument evaluation resolves the manager before the Context. The
    // factory stores no result, so each call goes back to the module.
    return provideDeviceCache(module, prefsManagerProvider.get(), contextProvider.get());
  }

  public static CacheModule_ProvideDeviceCacheFactory create(CacheModule module,
      Provider<SharedPrefsManager> prefsManagerProvider, Provider<Context> contextProvider) {
    return new CacheModule_ProvideDeviceCacheFactory(module, prefsManagerProvider, contextProvider);
  }

  public static DeviceCache provideDeviceCache(CacheModule instance,
      SharedPrefsManager prefsManager, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceCache(prefsManager, context));
  }
}
