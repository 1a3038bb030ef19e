/*
 * A UseCase taking None that hands off to the repository's clearDevice and returns its Either of
 * Failure or None unchanged.
 */
package com.velrolor.ilook_player.domain.device

import com.velrolor.ilook_player.domain.interactor.UseCase
import com.velrolor.ilook_player.domain.type.None
import javax.inject.Inject

class ClearDevice
@Inject constructor(private val deviceRepository : DeviceRepository)
    : UseCase<None, None>() {

    public override suspend fun run(params: None) = deviceRepository.clearDevice()
}
