/*
 * Dagger factory for ProfileCacheImpl needing only a SharedPrefsManager. get() resolves the
 * provider each time and delegates to newInstance(), which calls the constructor, so each call
 * returns a distinct object. create() builds a factory around the given provider.
 */
package com.velrolor.ilook_player.cache;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProfileCacheImpl_Factory implements Factory<ProfileCacheImpl> {
  private final Provider<SharedPrefsManager> prefsManagerProvider;

  public ProfileCacheImpl_Factory(Provider<SharedPrefsManager> prefsManagerProvider) {
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public ProfileCacheImpl get() {
    return newInstance(prefsManagerProvider.get());
  }

  public static ProfileCacheImpl_Factory create(
      Provider<SharedPrefsManager> prefsManagerProvider) {
    return new ProfileCacheImpl_Factory(prefsManagerProvider);
  }

  // Constructs without providers, using a manager the caller supplies.
  public static ProfileCacheImpl newInstance(SharedPrefsManager prefsManager) {
    return new ProfileCacheImpl(prefsManager);
  }
}
