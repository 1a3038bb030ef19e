/*
 * Produces an OkHttpClient for injection by taking a CookieManager from its Provider and passing
 * it to AppModule.okHttpClient. The client therefore uses whatever cookie store the graph
 * supplies, and the static method offers the same null-checked call to holders of a ready
 * CookieManager.
 */
package com.velrolor.ilook_player.presentation.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.net.CookieManager;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Calls AppModule.okHttpClient for Dagger. A null result throws at once through
 * checkNotNullFromProvides.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_OkHttpClientFactory implements Factory<OkHttpClient> {
  private final AppModule module;

  // Held as a Provider, so the CookieManager is requested at get() time rather than at
  // construction.
  private final Provider<CookieManager> cookieManagerProvider;

  public AppModule_OkHttpClientFactory(AppModule module,
      Provider<CookieManager> cookieManagerProvider) {
    this.module = module;
    this.cookieManagerProvider = cookieManagerProvider;
  }

  @Override
  public OkHttpClient get() {
    // This factory stores no client, so each call resolves the CookieManager and runs the module
    // method afresh.
    return okHttpClient(module, cookieManagerProvider.get());
  }

  public static AppModule_OkHttpClientFactory create(AppModule module,
      Provider<CookieManager> cookieManagerProvider) {
    return new AppModule_OkHttpClientFactory(module, cookieManagerProvider);
  }

  public static OkHttpClient okHttpClient(AppModule instance, CookieManager cookieManager) {
    return Preconditions.checkNotNullFromProvides(instance.okHttpClient(cookieManager));
  }
}
