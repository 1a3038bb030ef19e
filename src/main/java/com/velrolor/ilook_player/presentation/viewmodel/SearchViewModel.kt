/*
 * Runs a playlist item search for each phrase given to setFrase and publishes the matching items
 * to searchResult. Failures go to the base failure handler, and the use case is unsubscribed when
 * the model is cleared.
 */
package com.velrolor.ilook_player.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import com.velrolor.ilook_player.domain.playlist.PlaylistItemEntity
import com.velrolor.ilook_player.domain.playlist.SearchItems
import javax.inject.Inject

class SearchViewModel @Inject constructor(
    private val searchItemsUseCase: SearchItems
) : BaseViewModel() {

    var searchResult= MutableLiveData<List<PlaylistItemEntity>>()

    init {
        // Starts a search with an empty phrase at construction, so results load before the user
        // types anything.
        setFrase("")
    }

    fun setFrase(value: String){
        updateProgress(true)
        searchItemsUseCase.invoke(SearchItems.Params(value)){
            it.either({
                handleFailure(it)
            },{
                handleSearchResult(it)
            })
        }
    }

    private fun handleSearchResult(result: List<PlaylistItemEntity>){
        updateProgress(false)
        searchResult.value=result
    }

    override fun onCleared() {
        super.onCleared()
        searchItemsUseCase.unsubscribe()
    }

}
