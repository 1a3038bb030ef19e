/*
 * Use case that hands the new name in Params to DeviceRepository.updateDeviceName and returns that
 * call's result, typed for a DeviceEntity.
 */
package com.velrolor.ilook_player.domain.device

import com.velrolor.ilook_player.domain.interactor.UseCase
import javax.inject.Inject

class ChangeNameDevice
@Inject constructor(private val deviceRepository: DeviceRepository)
    : UseCase<DeviceEntity, ChangeNameDevice.Params>() {

    public override suspend fun run(params: Params) = deviceRepository.updateDeviceName(params.name)

    data class Params(val name: String)
}
