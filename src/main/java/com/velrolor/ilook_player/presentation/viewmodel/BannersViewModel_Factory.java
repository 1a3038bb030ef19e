/*
 * Supplies BannersViewModel instances by pulling a GetBanners from its provider in get() and
 * passing it to the static newInstance, which just runs the constructor. Unlike the RemoteModule
 * factories, no null check is applied, because a constructor cannot return null.
 */
package com.velrolor.ilook_player.presentation.viewmodel;

import com.velrolor.ilook_player.domain.banners.GetBanners;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new BannersViewModel on each get(); the component decides whether it is shared.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BannersViewModel_Factory implements Factory<BannersViewModel> {
  private final Provider<GetBanners> getBannersProvider;

  public BannersViewModel_Factory(Provider<GetBanners> getBannersProvider) {
    this.getBannersProvider = getBannersProvider;
  }

  @Override
  public BannersViewModel get() {
    return newInstance(getBannersProvider.get());
  }

  public static BannersViewModel_Factory create(Provider<GetBanners> getBannersProvider) {
    return new BannersViewModel_Factory(getBannersProvider);
  }

  public static BannersViewModel newInstance(GetBanners getBanners) {
    return new BannersViewModel(getBanners);
  }
}
