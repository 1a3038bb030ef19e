/*
 * Builds RecentlyViewModel from a provider of GetRecentlys: create() wraps the provider, get()
 * resolves it and passes the use case to newInstance, which calls the constructor.
 */
package com.velrolor.ilook_player.presentation.viewmodel;

import com.velrolor.ilook_player.domain.recently.GetRecentlys;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new RecentlyViewModel on each get(); the component decides whether it is shared.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecentlyViewModel_Factory implements Factory<RecentlyViewModel> {
  private final Provider<GetRecentlys> getRecentlysProvider;

  public RecentlyViewModel_Factory(Provider<GetRecentlys> getRecentlysProvider) {
    this.getRecentlysProvider = getRecentlysProvider;
  }

  @Override
  public RecentlyViewModel get() {
    // The provider is asked again on every call, so whether two view models share one GetRecentlys
    // depends on that provider's scope.
    return newInstance(getRecentlysProvider.get());
  }

  public static RecentlyViewModel_Factory create(Provider<GetRecentlys> getRecentlysProvider) {
    return new RecentlyViewModel_Factory(getRecentlysProvider);
  }

  public static RecentlyViewModel newInstance(GetRecentlys getRecentlys) {
    return new RecentlyViewModel(getRecentlys);
  }
}
