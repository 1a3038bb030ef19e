/*
 * Dagger factory that wraps an Android SharedPreferences in a SharedPrefsManager. get() reads the
 * preferences provider on every call and passes the result to newInstance(), so a new manager is
 * built each time. create() stores the provider in a fresh factory.
 */
package com.velrolor.ilook_player.cache;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SharedPrefsManager_Factory implements Factory<SharedPrefsManager> {
  private final Provider<SharedPreferences> prefsProvider;

  public SharedPrefsManager_Factory(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public SharedPrefsManager get() {
    return newInstance(prefsProvider.get());
  }

  public static SharedPrefsManager_Factory create(Provider<SharedPreferences> prefsProvider) {
    return new SharedPrefsManager_Factory(prefsProvider);
  }

  // Constructor call used by get(); also callable with preferences already in hand.
  public static SharedPrefsManager newInstance(SharedPreferences prefs) {
    return new SharedPrefsManager(prefs);
  }
}
