/*
 * Creates PlaylistViewModel instances from four use cases: GetPlaylists, SetCurrentPlaylist,
 * GetCurrentPlaylist and GetGrouped. The constructor and create store only providers for them.
 * get() resolves each provider once and hands the four objects to the static newInstance, which
 * calls the constructor. Nothing is cached, so each get() yields a separate view model.
 */
package com.velrolor.ilook_player.presentation.viewmodel;

import com.velrolor.ilook_player.domain.playlist.GetCurrentPlaylist;
import com.velrolor.ilook_player.domain.playlist.GetGrouped;
import com.velrolor.ilook_player.domain.playlist.GetPlaylists;
import com.velrolor.ilook_player.domain.playlist.SetCurrentPlaylist;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new PlaylistViewModel on each get(); the component decides whether it is shared.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlaylistViewModel_Factory implements Factory<PlaylistViewModel> {
  private final Provider<GetPlaylists> getPlaylistsProvider;

  private final Provider<SetCurrentPlaylist> setCurrentPlaylistProvider;

  private final Provider<GetCurrentPlaylist> getCurrentPlaylistProvider;

  private final Provider<GetGrouped> getGroupedProvider;

  public PlaylistViewModel_Factory(Provider<GetPlaylists> getPlaylistsProvider,
      Provider<SetCurrentPlaylist> setCurrentPlaylistProvider,
      Provider<GetCurrentPlaylist> getCurrentPlaylistProvider,
      Provider<GetGrouped> getGroupedProvider) {
    this.getPlaylistsProvider = getPlaylistsProvider;
    this.setCurrentPlaylistProvider = setCurrentPlaylistProvider;
    this.getCurrentPlaylistProvider = getCurrentPlaylistProvider;
    this.getGroupedProvider = getGroupedProvider;
  }

  @Override
  public PlaylistViewModel get() {
    // Resolution runs left to right in the constructor's parameter order. If a provider fails,
    // later providers are not asked and no view model is built.
    return newInstance(getPlaylistsProvider.get(), setCurrentPlaylistProvider.get(), getCurrentPlaylistProvider.get(), getGroupedProvider.get());
  }

  public static PlaylistViewModel_Factory create(Provider<GetPlaylists> getPlaylistsProvider,
      Provider<SetCurrentPlaylist> setCurrentPlaylistProvider,
      Provider<GetCurrentPlaylist> getCurrentPlaylistProvider,
      Provider<GetGrouped> getGroupedProvider) {
    return new PlaylistViewModel_Factory(getPlaylistsProvider, setCurrentPlaylistProvider, getCurrentPlaylistProvider, getGroupedProvider);
  }

  // Kept static and free of providers, so a caller holding the four use cases can build the view
  // model without a Factory.
  public static PlaylistViewModel newInstance(GetPlaylists getPlaylists,
      SetCurrentPlaylist setCurrentPlaylist, GetCurrentPlaylist getCurrentPlaylist,
      GetGrouped getGrouped) {
    return new PlaylistViewModel(getPlaylists, setCurrentPlaylist, getCurrentPlaylist, getGrouped);
  }
}
