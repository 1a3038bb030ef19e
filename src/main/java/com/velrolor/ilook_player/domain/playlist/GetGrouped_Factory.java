/*
 * Builds GetGrouped for a dependency graph from three dependencies: a PlaylistRepository, a
 * ProfileRepository and an Android Context. The factory keeps one provider per dependency and
 * resolves all three only when get runs. It resolves them in playlist, profile, context order,
 * matching the parameter order of newInstance and of the GetGrouped constructor it calls.
 */
package com.velrolor.ilook_player.domain.playlist;

import android.content.Context;

import com.velrolor.ilook_player.domain.profile.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies GetGrouped instances built on the PlaylistRepository, ProfileRepository and Context
 * taken from the injected providers.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetGrouped_Factory implements Factory<GetGrouped> {
  private final Provider<PlaylistRepository> playlistRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  // Which Context arrives here is decided by whatever supplies this provider.
  private final Provider<Context> contextProvider;

  public GetGrouped_Factory(Provider<PlaylistRepository> playlistRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider, Provider<Context> contextProvider) {
    this.playlistRepositoryProvider = playlistRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GetGrouped get() {
    // Each call resolves all three providers again and returns a new GetGrouped.
    return newInstance(playlistRepositoryProvider.get(), profileRepositoryProvider.get(), contextProvider.get());
  }

  public static GetGrouped_Factory create(Provider<PlaylistRepository> playlistRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider, Provider<Context> contextProvider) {
    return new GetGrouped_Factory(playlistRepositoryProvider, profileRepositoryProvider, contextProvider);
  }

  public static GetGrouped newInstance(PlaylistRepository playlistRepository,
      ProfileRepository profileRepository, Context context) {
    return new GetGrouped(playlistRepository, profileRepository, context);
  }
}
