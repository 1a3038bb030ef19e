/*
 * Provides DeviceRemote to Dagger by calling RemoteModule.provideDeviceRemote with a Request, an
 * ApiService and an ApiUtil. The three providers are held but not resolved until get(), where each
 * is asked once, in argument order. The static provideDeviceRemote then makes the module call and
 * rejects a null return. Callers with the three objects already built can use that static method
 * and bypass the providers.
 */
package com.velrolor.ilook_player.presentation.injection;

import com.velrolor.ilook_player.data.device.DeviceRemote;
import com.velrolor.ilook_player.remote.core.ApiUtil;
import com.velrolor.ilook_player.remote.core.Request;
import com.velrolor.ilook_player.remote.service.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls RemoteModule.provideDeviceRemote for Dagger. A null result throws at once through
 * checkNotNullFromProvides.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoteModule_ProvideDeviceRemoteFactory implements Factory<DeviceRemote> {
  private final RemoteModule module;

  private final Provider<Request> requestProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiUtil> apiUtilProvider;

  public RemoteModule_ProvideDeviceRemoteFactory(RemoteModule module,
      Provider<Request> requestProvider, Provider<ApiService> apiServiceProvider,
      Provider<ApiUtil> apiUtilProvider) {
    this.module = module;
    this.requestProvider = requestProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.apiUtilProvider = apiUtilProvider;
  }

  @Override
  public DeviceRemote get() {
    // Providers are consulted on every call, so repeated get() calls return whatever the module
    // builds from the instances those providers hand out, whether new or shared.
    return provideDeviceRemote(module, requestProvider.get(), apiServiceProvider.get(), apiUtilProvider.get());
  }

  public static RemoteModule_ProvideDeviceRemoteFactory create(RemoteModule module,
      Provider<Request> requestProvider, Provider<ApiService> apiServiceProvider,
      Provider<ApiUtil> apiUtilProvider) {
    return new RemoteModule_ProvideDeviceRemoteFactory(module, requestProvider, apiServiceProvider, apiUtilProvider);
  }

  public static DeviceRemote provideDeviceRemote(RemoteModule instance, Request request,
      ApiService apiService, ApiUtil apiUtil) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceRemote(request, apiService, apiUtil));
  }
}
