/*
 * Supplies a CookieManager to the dependency graph by delegating to an AppModule instance. get()
 * and the static cookieManager method share one path, so code that skips the Factory object still
 * gets the same null check.
 */
package com.velrolor.ilook_player.presentation.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.net.CookieManager;

/**
 * Calls AppModule.cookieManager for Dagger. A null result throws at once through
 * checkNotNullFromProvides.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_CookieManagerFactory implements Factory<CookieManager> {
  private final AppModule module;

  public AppModule_CookieManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CookieManager get() {
    // No instance is stored here, so each get() asks the module for a CookieManager again.
    return cookieManager(module);
  }

  public static AppModule_CookieManagerFactory create(AppModule module) {
    return new AppModule_CookieManagerFactory(module);
  }

  public static CookieManager cookieManager(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.cookieManager());
  }
}
