package com.velrolor.ilook_player.domain.device

import com.velrolor.ilook_player.domain.type.Either
import com.velrolor.ilook_player.domain.type.Failure
import com.velrolor.ilook_player.domain.type.None

interface DeviceRepository {

    /**
     * Unlike getDevice, this holds the entity bare, with no Failure case for reporting errors.
     */
    var device: DeviceEntity?
    fun getDevice(): Either<Failure, DeviceEntity>

    fun registrOrUpdateDevice(): Either<Failure, DeviceEntity>
    fun clearDevice(): Either<Failure, None>
    fun isRegistered(): Boolean
    fun updateDeviceName(name: String): Either<Failure, DeviceEntity>
}
