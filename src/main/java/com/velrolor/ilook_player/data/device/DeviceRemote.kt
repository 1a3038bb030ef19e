/*
 * Declares the server calls for devices: fetch by id, update returning a success flag, and
 * registration returning the server's device.
 */
package com.velrolor.ilook_player.data.device

import com.velrolor.ilook_player.domain.device.DeviceEntity
import com.velrolor.ilook_player.domain.type.Either
import com.velrolor.ilook_player.domain.type.Failure

interface DeviceRemote {
    fun getDevice(deviceId: String): Either<Failure, DeviceEntity>

    fun updateDevice(device: DeviceEntity): Either<Failure, Boolean>

    fun registrDevice(device: DeviceEntity): Either<Failure, DeviceEntity>
}
