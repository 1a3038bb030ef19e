/*
 * A UseCase taking None that calls the repository's registrOrUpdateDevice, returning the resulting
 * DeviceEntity or a Failure as an Either.
 */
package com.velrolor.ilook_player.domain.device

import com.velrolor.ilook_player.domain.interactor.UseCase
import com.velrolor.ilook_player.domain.type.None
import javax.inject.Inject

class RefreshDevice
@Inject constructor(private val deviceRepository: DeviceRepository)
    : UseCase<DeviceEntity, None>() {

    public override suspend fun run(params: None) = deviceRepository.registrOrUpdateDevice()
}
