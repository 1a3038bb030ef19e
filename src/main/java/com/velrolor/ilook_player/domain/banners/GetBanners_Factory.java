/*
 * Supplies GetBanners objects backed by a BannersRepository: the factory stores a provider, and on
 * each get it fetches a repository from that provider and constructs a new GetBanners around it.
 */
package com.velrolor.ilook_player.domain.banners;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetBanners_Factory implements Factory<GetBanners> {
  private final Provider<BannersRepository> bannersRepositoryProvider;

  public GetBanners_Factory(Provider<BannersRepository> bannersRepositoryProvider) {
    this.bannersRepositoryProvider = bannersRepositoryProvider;
  }

  @Override
  public GetBanners get() {
    return newInstance(bannersRepositoryProvider.get());
  }

  public static GetBanners_Factory create(Provider<BannersRepository> bannersRepositoryProvider) {
    return new GetBanners_Factory(bannersRepositoryProvider);
  }

  // Builds one GetBanners from a given repository without going through any provider.
  public static GetBanners newInstance(BannersRepository bannersRepository) {
    return new GetBanners(bannersRepository);
  }
}
