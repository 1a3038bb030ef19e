/*
 * Creates a LoginCache on a SharedPrefsManager. get() fetches the manager through its Provider and
 * gives it to CacheModule.provideLoginCache. The static method is shared by get() and by callers
 * that already have a manager, so both apply one null check.
 */
package com.velrolor.ilook_player.presentation.injection;

import com.velrolor.ilook_player.cache.SharedPrefsManager;
import com.velrolor.ilook_player.data.account.LoginCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls CacheModule.provideLoginCache for Dagger. A null result throws at once through
 * checkNotNullFromProvides.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CacheModule_ProvideLoginCacheFactory implements Factory<LoginCache> {
  private final CacheModule module;

  // A Provider defers obtaining the preferences manager until a cache is requested.
  private final Provider<SharedPrefsManager> prefsManagerProvider;

  public CacheModule_ProvideLoginCacheFactory(CacheModule module,
      Provider<SharedPrefsManager> prefsManagerProvider) {
    this.module = module;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public LoginCache get() {
    // No instance is kept; every call resolves the manager and invokes the module again.
    return provideLoginCache(module, prefsManagerProvider.get());
  }

  public static CacheModule_ProvideLoginCacheFactory create(CacheModule module,
      Provider<SharedPrefsManager> prefsManagerProvider) {
    return new CacheModule_ProvideLoginCacheFactory(module, prefsManagerProvider);
  }

  public static LoginCache provideLoginCache(CacheModule instance,
      SharedPrefsManager prefsManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoginCache(prefsManager));
  }
}
