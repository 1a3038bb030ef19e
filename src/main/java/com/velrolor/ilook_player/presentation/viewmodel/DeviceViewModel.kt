/*
 * Runs the device refresh use case and takes its outcome. refresh turns progress on and calls
 * RefreshDevice with None. A failure goes to the inherited handleFailure, and a DeviceEntity goes
 * to handleRefreshDeviceResult, which only logs it. When the ViewModel is cleared, both injected
 * use cases are unsubscribed after the base cleanup.
 */
package com.velrolor.ilook_player.presentation.viewmodel

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.velrolor.ilook_player.domain.device.ChangeNameDevice
import com.velrolor.ilook_player.domain.device.DeviceEntity
import com.velrolor.ilook_player.domain.device.RefreshDevice
import com.velrolor.ilook_player.domain.type.None

import javax.inject.Inject

class DeviceViewModel @Inject constructor(private val refreshDevice: RefreshDevice,
                                          private val changeNameDevice: ChangeNameDevice) : BaseViewModel() {

    var refreshDeviceResult: MutableLiveData<DeviceEntity> = MutableLiveData()

    var changeNameResult: MutableLiveData<DeviceEntity> = MutableLiveData()

    fun refresh() {
        updateProgress(true)
        refreshDevice(None()) { it.either(::handleFailure, ::handleRefreshDeviceResult) }
    }

    internal fun handleRefreshDeviceResult(device: DeviceEntity) {
        Log.d("handleRefresh",device.toString())
    }

    override fun onCleared() {
        super.onCleared()
        refreshDevice.unsubscribe()
        changeNameDevice.unsubscribe()
    }
}
