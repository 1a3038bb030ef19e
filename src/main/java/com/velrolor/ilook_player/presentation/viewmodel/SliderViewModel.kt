/*
 * Keeps the state for one playlist item: whether it is a favorite, a list of similar items, a
 * delay and a time block derived from that delay, each published through LiveData. setup must run
 * first, because the favorite and similar-item calls read playlistItem. Each use-case call turns
 * progress on. Results pass to a handle method, which turns progress off and sets the matching
 * LiveData. Failures go to handleFailure instead. onCleared unsubscribes all four injected use
 * cases.
 */
package com.velrolor.ilook_player.presentation.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.velrolor.ilook_player.domain.events.AppEvent
import com.velrolor.ilook_player.domain.favorite.IsFavorite
import com.velrolor.ilook_player.domain.favorite.ToggleFavorite
import com.velrolor.ilook_player.domain.playlist.GetSimilarPlayItems
import com.velrolor.ilook_player.domain.playlist.PlaylistItemEntity
import com.velrolor.ilook_player.domain.playlist.SetSimilar
import com.velrolor.ilook_player.domain.playlist.getLastDelay
import com.velrolor.ilook_player.ui.App
import com.velrolor.ilook_player.util.TimeBlock
import com.velrolor.ilook_player.util.Util
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SliderViewModel @Inject constructor(
    private val getSimilarPlayItems: GetSimilarPlayItems,
    private val setSimilar: SetSimilar,
    private val isFavorite: IsFavorite,
    private val toggleFavorite: ToggleFavorite): BaseViewModel() {

	/**
	 * Assigned only in setup; reading it earlier throws UninitializedPropertyAccessException.
	 */
	lateinit var playlistItem: PlaylistItemEntity

	var getSimilarItemsResult: MutableLiveData<List<PlaylistItemEntity>> = MutableLiveData()


	var timeBlockLiveData = MutableLiveData<TimeBlock>()
	var currentDelayLiveData = MutableLiveData<Int>()

	var isFavoritesResult: MutableLiveData<Boolean> = MutableLiveData()

	fun setup(playlistItem: PlaylistItemEntity) {
		this.playlistItem = playlistItem
		isFavorite()
		// Runs on the Main dispatcher because LiveData.value may only be set on the main thread.
		CoroutineScope(Dispatchers.Main).launch {
			// A missing last delay counts as 0. The block is then the one containing the current
			// UTC timestamp minus the delay; for example, delay 30 picks the block for now minus
			// 30.
			val delay = playlistItem.getLastDelay() ?: 0
			currentDelayLiveData.value = delay
			timeBlockLiveData.value = TimeBlock.getBlock(Util.getCurrentTSinUTC() - delay)
		}
	}

	fun toggleFavorite() {
		updateProgress(true)
		toggleFavorite(ToggleFavorite.Params(playlistItem)) {
			it.either(::handleFailure, ::handleToggleFavoriteResult)
		}
	}

	private fun isFavorite() {
		updateProgress(true)
		isFavorite(IsFavorite.Params(playlistItem)) {
			it.either(::handleFailure, ::handleIsFavoritesResult)
		}
	}

	/**
	 * Unlike the other calls, this one neither sets progress nor reads a result.
	 */
	fun setSimilar(playItem: PlaylistItemEntity) {
		setSimilar(SetSimilar.Params(playItem))
	}

	fun getSimilarItems() {
		updateProgress(true)
		getSimilarPlayItems(GetSimilarPlayItems.Params(playlistItem)) {
			it.either(::handleFailure, ::handleSimilarResult)
		}
	}

	/**
	 * The toggle's result is taken as the new favorite state. An event is then sent so other
	 * listeners can reload favorites.
	 */
	internal fun handleToggleFavoriteResult(result: Boolean) {
		handleIsFavoritesResult(result)
		App.eventer.appEventProcessor.onNext(AppEvent.NeedRefrashFavorite)
	}

	internal fun handleIsFavoritesResult(result: Boolean) {
		Log.d("",result.toString())
		updateProgress(false)
		isFavoritesResult.value = result
	}

	internal fun handleSimilarResult(listItems: List<PlaylistItemEntity>) {
		updateProgress(false)
		getSimilarItemsResult.value = listItems
	}

	fun setPrevBlock() {
		// Does nothing until setup's coroutine has stored a first block.
		if(timeBlockLiveData.value == null) return
		timeBlockLiveData.value = timeBlockLiveData.value!!.getPrev()
	}
	fun setNextBlock() {
		if(timeBlockLiveData.value == null) return
		timeBlockLiveData.value = timeBlockLiveData.value!!.getNext()
	}

	fun updateTimeBlock(timeBlock: TimeBlock) {
		timeBlockLiveData.value = timeBlock
	}
	fun updateDelay(newDelay: Int) {
		currentDelayLiveData.value = newDelay
	}

	/**
	 * Unsubscribing here stops any pending use-case callbacks once the ViewModel is discarded.
	 */
	override fun onCleared() {
		super.onCleared()
		getSimilarPlayItems.unsubscribe()
		setSimilar.unsubscribe()
		isFavorite.unsubscribe()
		toggleFavorite.unsubscribe()
	}
}
