/*
 * Connects the playlist use cases to observers through LiveData. Each public request method turns
 * the progress flag on, invokes its use case, and passes the result to either handleFailure or a
 * private handler. Each handler turns progress off and publishes the value in its result field.
 * onCleared unsubscribes all four use cases. The current group is set directly, without a use
 * case.
 */
package com.velrolor.ilook_player.presentation.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.velrolor.ilook_player.domain.playlist.GetCurrentPlaylist
import com.velrolor.ilook_player.domain.playlist.GetGrouped
import com.velrolor.ilook_player.domain.playlist.GetPlaylists
import com.velrolor.ilook_player.domain.playlist.PlaylistEntity
import com.velrolor.ilook_player.domain.playlist.PlaylistItemEntity
import com.velrolor.ilook_player.domain.playlist.SetCurrentPlaylist
import com.velrolor.ilook_player.domain.playlist.ShortPlaylistEntity
import com.velrolor.ilook_player.domain.type.None
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Dagger provides one shared instance, so every injection site observes the same result fields.
 */
@Singleton
class PlaylistViewModel @Inject constructor(
    private val getPlaylists: GetPlaylists,
    private val setCurrentPlaylist: SetCurrentPlaylist,
    private val getCurrentPlaylist: GetCurrentPlaylist,
    private val getGrouped: GetGrouped
) : BaseViewModel() {

    /**
     * Observers subscribe to these fields, and each one is written only by its matching handler
     * below.
     */
    var getPlaylistsResult: MutableLiveData<List<ShortPlaylistEntity>> = MutableLiveData()
    var setCurrentPlaylistResult: MutableLiveData<PlaylistEntity> = MutableLiveData()
    var getCurrentPlaylistResult: MutableLiveData<PlaylistEntity> = MutableLiveData()
    var getGroupedResult: MutableLiveData<Map<String, List<PlaylistItemEntity>>> = MutableLiveData()
    var setCurrentGroupResult: MutableLiveData<String> = MutableLiveData()

    fun setCurrentGroup(group: String) {
        // LiveData's setValue must run on the main thread, so callers must invoke this from there.
        setCurrentGroupResult.value = group
    }
    fun setCurrentPlayList(playlistId: String) {
    }

    fun refrashGrouped(force: Boolean) {
        Log.d("onGetGroupedResult", "refrashGrouped")
        updateProgress(true)
        // The use case takes a callback and receives an Either, which routes to the failure or
        // success handler.
        getGrouped(GetGrouped.Params(force)) {
            it.either(::handleFailure, ::handleGetGroupedResult)
        }
    }

    fun getPlaylists() {
        updateProgress(true)
        getPlaylists(None()) {
            it.either(::handleFailure, ::handleGetPlaylistsResult)
        }
    }

    fun setCurrentPlaylist(playlistId: String) {
        updateProgress(true)
        setCurrentPlaylist(SetCurrentPlaylist.Params(playlistId)) {
            it.either(::handleFailure, ::handleSetCurrentPlaylist)
        }
    }

    fun getCurrentPlaylist() {
        updateProgress(true)
        getCurrentPlaylist(None()) {
            it.either(::handleFailure, ::handleGetCurrentPlaylist)
        }
    }

    /**
     * The use case returns a pair of grouped maps.
     */
    private fun handleGetGroupedResult(data: Pair<Map<String, List<PlaylistItemEntity>>, Map<String, List<PlaylistItemEntity>>>) {
        updateProgress(false)
        Log.d("onGetGroupedResult", "handleGetGroupedResult")
        // Only the second map of the pair is published, and the first is discarded.
        getGroupedResult.value = data.second
    }

    private fun handleGetPlaylistsResult(data: List<ShortPlaylistEntity>) {
        updateProgress(false)
        getPlaylistsResult.value = data
    }

    private fun handleSetCurrentPlaylist(data: PlaylistEntity) {
        updateProgress(false)
        setCurrentPlaylistResult.value = data
    }

    private fun handleGetCurrentPlaylist(data: PlaylistEntity) {
        updateProgress(false)
        getCurrentPlaylistResult.value = data
    }

    /**
     * Unsubscribing here keeps pending use-case work from reaching this view model after it is
     * cleared.
     */
    override fun onCleared() {
        super.onCleared()
        getPlaylists.unsubscribe()
        setCurrentPlaylist.unsubscribe()
        getCurrentPlaylist.unsubscribe()
        getGrouped.unsubscribe()
    }
}
