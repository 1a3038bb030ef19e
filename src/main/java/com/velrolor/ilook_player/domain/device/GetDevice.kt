package com.velrolor.ilook_player.domain.device

import com.velrolor.ilook_player.domain.interactor.UseCase
import com.velrolor.ilook_player.domain.type.None
import javax.inject.Inject

class GetDevice
@Inject constructor(private val deviceRepository: DeviceRepository
) : UseCase<DeviceEntity, None>() {

    // Uses the Either-returning getDevice, so errors come back as Failure.
    public override suspend fun run(params: None) = deviceRepository.getDevice()
}
