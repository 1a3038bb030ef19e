/*
 * Sealed set of app events: classes carry data such as ids, search text, a slider Fragment or
 * error text with a button callback; objects are shared single instances.
 */
package com.velrolor.ilook_player.domain.events

import androidx.fragment.app.Fragment

sealed class AppEvent {
    class ShowError(var title: String, val message: String, val buttonTitle: String, val buttonAction: ()->Unit) : AppEvent()

    object ShowSlider : AppEvent()
    class  HideSlider(var slider : Fragment) : AppEvent()

    class  SetPlaylist(var id : String) : AppEvent()
    class  SetProfile(var id : String) : AppEvent()
    /**
     * Having no fields but being a class, each construction yields a distinct instance.
     */
    class  GroupsUpdated() : AppEvent()
    object NeedRefrashFavorite : AppEvent()
    object NeedRefrashRecently : AppEvent()

    class StartSearch(var value : String) : AppEvent()

    object Tick : AppEvent()

    object OnStart : AppEvent()
    object OnStop : AppEvent()
}
