/*
 * Shared failure and progress state for view models: failures reach failureData wrapped in
 * HandleOnce, and reporting one also switches progressData off.
 */
package com.velrolor.ilook_player.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.velrolor.ilook_player.domain.type.Failure
import com.velrolor.ilook_player.domain.type.HandleOnce

abstract class BaseViewModel : ViewModel() {

    var failureData: MutableLiveData<HandleOnce<Failure>> = MutableLiveData()
    var progressData: MutableLiveData<Boolean> = MutableLiveData()

    protected fun handleFailure(failure: Failure) {
        failureData.value = HandleOnce(failure)
        updateProgress(false)
    }

    /**
     * Accepts null, which observers receive unchanged.
     */
    fun updateProgress(progress: Boolean?) {
        progressData.value = progress
    }
}
