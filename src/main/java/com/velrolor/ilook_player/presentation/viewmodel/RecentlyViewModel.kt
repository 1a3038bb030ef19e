/*
 * Loads a list of playlist items from the GetRecentlys use case into getRecentlysResult.
 * getRecentlys() turns progress on and runs the use case, whose result goes either to
 * handleFailure or to handleGetRecentlysResult, which turns progress off and stores the list.
 */
package com.velrolor.ilook_player.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import com.velrolor.ilook_player.domain.playlist.PlaylistItemEntity
import com.velrolor.ilook_player.domain.recently.GetRecentlys
import com.velrolor.ilook_player.domain.type.None
import javax.inject.Inject

class RecentlyViewModel @Inject constructor(private val getRecentlys: GetRecentlys) : BaseViewModel() {

    var getRecentlysResult: MutableLiveData<List<PlaylistItemEntity>> = MutableLiveData()

    fun getRecentlys() {
        updateProgress(true)
        getRecentlys.invoke(None()) {
            it.either(::handleFailure, ::handleGetRecentlysResult)
        }
    }

    private fun handleGetRecentlysResult(result: List<PlaylistItemEntity>) {
        this.updateProgress(false)
        this.getRecentlysResult.value = result
    }

    override fun onCleared() {
        super.onCleared()
        // Unsubscribes the use case once the ViewModel is cleared.
        getRecentlys.unsubscribe()
    }

}
