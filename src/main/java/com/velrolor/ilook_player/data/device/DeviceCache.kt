/*
 * Declares local storage for this device's entity: read, save and clear, each reporting a Failure
 * through Either; save returns the stored device.
 */
package com.velrolor.ilook_player.data.device

import com.velrolor.ilook_player.domain.device.DeviceEntity
import com.velrolor.ilook_player.domain.type.Either
import com.velrolor.ilook_player.domain.type.Failure
import com.velrolor.ilook_player.domain.type.None

interface DeviceCache {
    fun getDevice(): Either<Failure, DeviceEntity>

    fun saveDevice(device: DeviceEntity): Either<Failure, DeviceEntity>

    fun clearDevice(): Either<Failure, None>
}
