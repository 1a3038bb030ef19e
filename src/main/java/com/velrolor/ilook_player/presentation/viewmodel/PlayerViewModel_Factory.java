/*
 * Produces PlayerViewModel instances from seven use cases: SetCurrentGroup and GetCurrentGroup,
 * SetCurrentPlayitem and GetCurrentPlayitem, plus GetPlayItem, GetSimilar and AddRecently. The
 * constructor and create only keep seven providers, so none of those use cases is requested until
 * get(). get() resolves all seven in declaration order and passes them to the static newInstance,
 * which forwards them positionally to the PlayerViewModel constructor.
 */
package com.velrolor.ilook_player.presentation.viewmodel;

import com.velrolor.ilook_player.domain.player.GetCurrentGroup;
import com.velrolor.ilook_player.domain.player.GetCurrentPlayitem;
import com.velrolor.ilook_player.domain.player.SetCurrentGroup;
import com.velrolor.ilook_player.domain.player.SetCurrentPlayitem;
import com.velrolor.ilook_player.domain.playlist.GetPlayItem;
import com.velrolor.ilook_player.domain.playlist.GetSimilar;
import com.velrolor.ilook_player.domain.recently.AddRecently;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new PlayerViewModel on each get(); the component decides whether it is shared.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlayerViewModel_Factory implements Factory<PlayerViewModel> {
  private final Provider<SetCurrentGroup> setCurrentGroupProvider;

  private final Provider<GetCurrentGroup> getCurrentGroupProvider;

  private final Provider<SetCurrentPlayitem> setCurrentPlayitemProvider;

  private final Provider<GetCurrentPlayitem> getCurrentPlayitemProvider;

  private final Provider<GetPlayItem> getPlayItemProvider;

  private final Provider<GetSimilar> getSimilarProvider;

  private final Provider<AddRecently> addRecentlyProvider;

  public PlayerViewModel_Factory(Provider<SetCurrentGroup> setCurrentGroupProvider,
      Provider<GetCurrentGroup> getCurrentGroupProvider,
      Provider<SetCurrentPlayitem> setCurrentPlayitemProvider,
      Provider<GetCurrentPlayitem> getCurrentPlayitemProvider,
      Provider<GetPlayItem> getPlayItemProvider, Provider<GetSimilar> getSimilarProvider,
      Provider<AddRecently> addRecentlyProvider) {
    this.setCurrentGroupProvider = setCurrentGroupProvider;
    this.getCurrentGroupProvider = getCurrentGroupProvider;
    this.setCurrentPlayitemProvider = setCurrentPlayitemProvider;
    this.getCurrentPlayitemProvider = getCurrentPlayitemProvider;
    this.getPlayItemProvider = getPlayItemProvider;
    this.getSimilarProvider = getSimilarProvider;
    this.addRecentlyProvider = addRecentlyProvider;
  }

  @Override
  public PlayerViewModel get() {
    // Seven lookups run per call, left to right, and a throwing provider stops the rest, so no
    // PlayerViewModel is made. If a provider returns a new object each time, each view model gets
    // its own copy of that use case.
    return newInstance(setCurrentGroupProvider.get(), getCurrentGroupProvider.get(), setCurrentPlayitemProvider.get(), getCurrentPlayitemProvider.get(), getPlayItemProvider.get(), getSimilarProvider.get(), addRecentlyProvider.get());
  }

  // Static entry point taking the same seven providers as the constructor, in the same order.
  public static PlayerViewModel_Factory create(Provider<SetCurrentGroup> setCurrentGroupProvider,
      Provider<GetCurrentGroup> getCurrentGroupProvider,
      Provider<SetCurrentPlayitem> setCurrentPlayitemProvider,
      Provider<GetCurrentPlayitem> getCurrentPlayitemProvider,
      Provider<GetPlayItem> getPlayItemProvider, Provider<GetSimilar> getSimilarProvider,
      Provider<AddRecently> addRecentlyProvider) {
    return new PlayerViewModel_Factory(setCurrentGroupProvider, getCurrentGroupProvider, setCurrentPlayitemProvider, getCurrentPlayitemProvider, getPlayItemProvider, getSimilarProvider, addRecentlyProvider);
  }

  // Does no lookup or checking; it passes the seven objects straight into the constructor. Callers
  // must therefore supply them in the order set-group, get-group, set-item, get-item, play-item,
  // similar, recently.
  public static PlayerViewModel newInstance(SetCurrentGroup setCurrentGroup,
      GetCurrentGroup getCurrentGroup, SetCurrentPlayitem setCurrentPlayitem,
      GetCurrentPlayitem getCurrentPlayitem, GetPlayItem getPlayItem, GetSimilar getSimilar,
      AddRecently addRecently) {
    return new PlayerViewModel(setCurrentGroup, getCurrentGroup, setCurrentPlayitem, getCurrentPlayitem, getPlayItem, getSimilar, addRecently);
  }
}
