/*
 * Loads the favorites list for the screen. getFavorites turns progress on and runs GetFavorites
 * with None, and either sends a failure to handleFailure or sends the list to
 * handleGetFavoritesResult. That handler turns progress off and publishes the list through
 * getFavoritesResult. onCleared unsubscribes the use case.
 */
package com.velrolor.ilook_player.presentation.viewmodel

import androidx.lifecycle.MutableLiveData

import com.velrolor.ilook_player.domain.favorite.GetFavorites
import com.velrolor.ilook_player.domain.playlist.PlaylistItemEntity
import com.velrolor.ilook_player.domain.type.None

import javax.inject.Inject

class FavoriteViewModel @Inject constructor(private val getFavorites: GetFavorites): BaseViewModel() {


    var getFavoritesResult: MutableLiveData<List<PlaylistItemEntity>> = MutableLiveData()

    fun getFavorites() {
        updateProgress(true)
        getFavorites(None()) { it.either(::handleFailure, ::handleGetFavoritesResult) }
    }

    internal fun handleGetFavoritesResult(data: List<PlaylistItemEntity>) {
        updateProgress(false)
        getFavoritesResult.value = data
    }

    override fun onCleared() {
        super.onCleared()
        getFavorites.unsubscribe()
    }

}
