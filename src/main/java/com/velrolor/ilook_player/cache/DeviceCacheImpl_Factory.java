/*
 * Dagger factory that builds a DeviceCacheImpl from a SharedPrefsManager and a Context. get()
 * pulls one value from each stored provider and passes them to newInstance(), which calls the
 * constructor, so every get() call yields a new instance. create() only wraps the two providers.
 */
package com.velrolor.ilook_player.cache;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeviceCacheImpl_Factory implements Factory<DeviceCacheImpl> {
  private final Provider<SharedPrefsManager> prefsManagerProvider;

  private final Provider<Context> contextProvider;

  public DeviceCacheImpl_Factory(Provider<SharedPrefsManager> prefsManagerProvider,
      Provider<Context> contextProvider) {
    this.prefsManagerProvider = prefsManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceCacheImpl get() {
    // Providers are read in constructor order, prefs manager first, then context, on every call.
    return newInstance(prefsManagerProvider.get(), contextProvider.get());
  }

  public static DeviceCacheImpl_Factory create(
      Provider<SharedPrefsManager> prefsManagerProvider, Provider<Context> contextProvider) {
    return new DeviceCacheImpl_Factory(prefsManagerProvider, contextProvider);
  }

  public static DeviceCacheImpl newInstance(SharedPrefsManager prefsManager, Context context) {
    return new DeviceCacheImpl(prefsManager, context);
  }
}
