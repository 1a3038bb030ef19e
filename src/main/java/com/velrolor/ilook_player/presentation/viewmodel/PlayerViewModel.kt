/*
 * Holds the current playlist item and its pause/delay state for the player. Items arrive through
 * the SetCurrentPlayitem or GetSimilar use cases. Their results go to handleSetCurrentPlayitem,
 * which stores the item, clears the pause time and restarts a five-second timer that records the
 * item as recently watched. Pause, rewind and slider actions work out a delay against
 * Util.getCurrentTSinUTC, save it on the current item and publish it through setDelayFromSlider.
 * Most actions return early when no item is set, so closePlayer stops them.
 */
package com.velrolor.ilook_player.presentation.viewmodel

import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.velrolor.ilook_player.domain.events.AppEvent
import com.velrolor.ilook_player.domain.player.GetCurrentGroup
import com.velrolor.ilook_player.domain.player.GetCurrentPlayitem
import com.velrolor.ilook_player.domain.player.SetCurrentGroup
import com.velrolor.ilook_player.domain.player.SetCurrentPlayitem
import com.velrolor.ilook_player.domain.playlist.GetPlayItem
import com.velrolor.ilook_player.domain.playlist.GetSimilar
import com.velrolor.ilook_player.domain.playlist.PlaylistItemEntity
import com.velrolor.ilook_player.domain.playlist.getLastDelay
import com.velrolor.ilook_player.domain.playlist.saveLastDelay
import com.velrolor.ilook_player.domain.playlist.saveMultiplier
import com.velrolor.ilook_player.domain.recently.AddRecently
import com.velrolor.ilook_player.ui.App
import com.velrolor.ilook_player.util.Util

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Singleton
class PlayerViewModel @Inject constructor(
		private val setCurrentGroup         : SetCurrentGroup,
		private val getCurrentGroup         : GetCurrentGroup,
		private val setCurrentPlayitem      : SetCurrentPlayitem,
		private val getCurrentPlayitem      : GetCurrentPlayitem,
		private val getPlayItem             : GetPlayItem,
		private val getSimilar              : GetSimilar,
		private val addRecently             : AddRecently
) : BaseViewModel() {


	/**
	 * Pause start, stored as the current timestamp minus the saved delay; 0 means not paused.
	 */
	var setPauseTimeFromSlider      = MutableLiveData<Int>(0)
	/**
	 * Stop timestamp set by setStop; setRestart resets it to 0.
	 */
	var setStopTimeFromSlider       = MutableLiveData<Int>(0)
	/**
	 * Has no initial value, so observers receive nothing until the first delay update.
	 */
	var setDelayFromSlider          = MutableLiveData<Int>()
	var setPlayitemResult           = MutableLiveData<PlaylistItemEntity>()
	var getPlayItemResult           = MutableLiveData<PlaylistItemEntity>()

	private val recentlyTime = 5*1000L
	// Adds the current item to the recently watched list once it has played for recentlyTime
	private val recentlyTimer: CountDownTimer
	init{
		recentlyTimer = object : CountDownTimer(recentlyTime, recentlyTime) {
			override fun onTick(millisUntilFinished: Long) {
			}
			override fun onFinish() {
				// Reads the item at finish time, so after closePlayer nothing is recorded.
				if (setPlayitemResult.value == null) return
				addRecently(AddRecently.Params(setPlayitemResult.value!!))
				// Posts the refresh event on the main looper one second after the item is saved.
				Handler(Looper.getMainLooper()).postDelayed({
					App.eventer.appEventProcessor.onNext(AppEvent.NeedRefrashRecently)
				}, 1000)

			}
		}

	}


	fun saveScale(newScale: Float) {
		if (setPlayitemResult.value == null) return
		CoroutineScope(Dispatchers.Main).launch {
			setPlayitemResult.value?.saveMultiplier( newScale )
		}
	}

	fun getSimilar(playItem: PlaylistItemEntity) {
		getSimilar(GetSimilar.Params(playItem)) { it.either(::handleFailure, ::handleSetCurrentPlayitem)}
	}

	fun setStop(){
		setStopTimeFromSlider.value = Util.getCurrentTSinUTC()
	}
	fun setRestart(){
		if (setPlayitemResult.value == null) return
		setStopTimeFromSlider.value = 0
		// Sends the same item back through the use case, so the recently timer restarts and the
		// pause time is cleared again.
		setPlayitem(setPlayitemResult.value!!)
	}
	fun setPauseOn(){
		if (setPlayitemResult.value == null) return
		CoroutineScope(Dispatchers.Main).launch {
			// Subtracting the saved delay lets setPauseOff recover the total delay. For example,
			// with a delay of 30 and pausing at 1000, the stored value is 970. Resuming at 1050
			// gives 1050 − 970 = 80, which is the old 30 plus 50 spent paused.
			val lastDelay = setPlayitemResult.value!!.getLastDelay() ?: 0
			setPauseTimeFromSlider.value = Util.getCurrentTSinUTC()-lastDelay
		}
	}
	fun setPauseOff(){
		CoroutineScope(Dispatchers.Main).launch {
			val newDelay = Util.getCurrentTSinUTC()-(setPauseTimeFromSlider.value ?: 0)
			setPlayitemResult.value?.saveLastDelay(newDelay)
			setDelayFromSlider.value = newDelay
			setPauseTimeFromSlider.value = 0
		}
	}
	fun rewindDelay(rewindTime: Int ){
		if (setPlayitemResult.value == null) return
		CoroutineScope(Dispatchers.Main).launch {
			val lastDelay = setPlayitemResult.value!!.getLastDelay() ?: 0
			// Rewinding subtracts rewindTime from the delay. A negative result is clamped to 0, so
			// a delay of 20 rewound by 30 becomes 0.
			val newDelay = (lastDelay + (rewindTime * (-1)))
			val delay = if (newDelay <0) 0 else newDelay
			setPlayitemResult.value?.saveLastDelay(delay)
			setDelayFromSlider.value = delay
		}
	}
	fun updateDelay( newDelay: Int ){
		if (setPlayitemResult.value == null) return
		CoroutineScope(Dispatchers.Main).launch {
			setPlayitemResult.value?.saveLastDelay(newDelay)
			setDelayFromSlider.value = newDelay
		}
	}
	fun closePlayer(){
		// Every method that guards on a null item does nothing after this call.
		setPlayitemResult.value = null
	}
	fun setPlayitem(item: PlaylistItemEntity){
		Log.d("setPlayitem", item.name)
		setCurrentPlayitem( SetCurrentPlayitem.Params( item ) ){ it.either(::handleFailure, ::handleSetCurrentPlayitem)}
	}

	fun getPlayitem() {
		// Copies the current item into the second LiveData for observers of getPlayItemResult.
		getPlayItemResult.value = setPlayitemResult.value
	}
	internal fun handleSetCurrentPlayitem(item: PlaylistItemEntity ) {
		Log.d("handleSetPlayitem", item.name)
		// Cancelling before start means only one countdown runs, for the newest item.
		recentlyTimer.cancel()
		setPauseTimeFromSlider.value = 0
		setPlayitemResult.value = item
		recentlyTimer.start()
	}
	private fun handleGetCurrentPlayitem(item: PlaylistItemEntity ) {
		Log.d("handleGetPlayitem", item.name)
	}



	override fun onCleared() {
		super.onCleared()
		// Releases the subscription held by each injected use case.
		setCurrentGroup.unsubscribe()
		getCurrentGroup.unsubscribe()
		setCurrentPlayitem.unsubscribe()
		getCurrentPlayitem.unsubscribe()
		getPlayItem.unsubscribe()
		getSimilar.unsubscribe()
		addRecently.unsubscribe()
	}

}
