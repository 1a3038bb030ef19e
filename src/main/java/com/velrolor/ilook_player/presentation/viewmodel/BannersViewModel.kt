/*
 * Cycles through fetched banners, showing the next one on every actionCount-th call to
 * showBannerInNeed and hiding it after showBannerTime milliseconds or on request. Banners load
 * once at construction into getBannersResult. showBannerResult carries the visible banner, or null
 * when hidden, and is driven by the shared lastShowingBanner, clickCounter and hideBannerTimer.
 */
package com.velrolor.ilook_player.presentation.viewmodel

import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper

import androidx.lifecycle.MutableLiveData

import com.velrolor.ilook_player.domain.banners.BannerEntity
import com.velrolor.ilook_player.domain.banners.GetBanners
import com.velrolor.ilook_player.domain.type.None

import javax.inject.Inject

class BannersViewModel @Inject constructor(
    private val getBanners: GetBanners
) : BaseViewModel() {

    private var getBannersResult = MutableLiveData<List<BannerEntity>>()
    var showBannerResult = MutableLiveData<BannerEntity>()

    private var lastShowingBanner: BannerEntity? = null

    /**
     * Starts at 1, so with actionCount 10 the first banner appears on the 10th call, then on every
     * 10th call after that.
     */
    private var clickCounter: Float = 1f
    var actionCount = 10f

    val showBannerTime = 5000L
    private val hideBannerTimer: CountDownTimer = object : CountDownTimer(showBannerTime, showBannerTime) {
        override fun onTick(millisUntilFinished: Long) {}
        override fun onFinish() {
            // Posts to the main looper because LiveData.value may only be set on the main thread.
            Handler(Looper.getMainLooper()).post {
                this@BannersViewModel.hideBannerInNeed()
            }
        }
    }

    init {
        fetchBanners()
    }

    private fun getNextBanner(): BannerEntity? {
        getBannersResult.value?.let {
            if (it.isEmpty()) return null
        } ?: return null

        if (lastShowingBanner == null) return getBannersResult.value!![0]

        // The last banner is found by title. A missing title gives -1, so display restarts at
        // index 0. After the last of three banners, nextIndex 3 equals size and wraps to the
        // first.
        val index = getBannersResult.value!!.indexOfFirst { it.title == lastShowingBanner!!.title }
        val nextIndex = index + 1
        if (nextIndex == getBannersResult.value!!.size) return getBannersResult.value!!.first()
        return getBannersResult.value!![nextIndex]
    }

    private fun increseClickCounter() {
        clickCounter = if (clickCounter % actionCount == 0f) {
            1f
        } else {
            clickCounter + 1
        }
    }

    fun showBannerInNeed() {
        getBannersResult.value?.let {
            if (it.isEmpty()) return
        } ?: return

        if (clickCounter % actionCount == 0f) {
            lastShowingBanner = getNextBanner()
            showBannerResult.value = lastShowingBanner
            hideBannerTimer.start()
        }
        increseClickCounter()
    }

    fun hideBannerInNeed() {
        showBannerResult.value?.let {

        } ?: return

        showBannerResult.value = null
        hideBannerTimer.cancel()
    }

    fun fetchBanners() {
        getBanners.invoke(None()) {
            it.either(::handleFailure, ::handleGetBanners)
        }
    }

    private fun handleGetBanners(banners: List<BannerEntity>?) {
        banners?.let { getBannersResult.value = it } ?: return
    }

    /**
     * Cancelling stops a pending hide from touching LiveData after the model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        getBanners.unsubscribe()
        hideBannerTimer.cancel()
    }

}
