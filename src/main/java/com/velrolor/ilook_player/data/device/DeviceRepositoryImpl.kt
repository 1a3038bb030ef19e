/*
 * Keeps this device in sync between the local cache and the server; every method except
 * clearDevice starts from the cached entity. A cached device without an id is registered, one with
 * an id is updated or refreshed, and the result is saved back to the cache.
 */
package com.velrolor.ilook_player.data.device

import com.velrolor.ilook_player.domain.device.DeviceEntity
import com.velrolor.ilook_player.domain.device.DeviceRepository
import com.velrolor.ilook_player.domain.type.Either
import com.velrolor.ilook_player.domain.type.Failure
import com.velrolor.ilook_player.domain.type.None
import com.velrolor.ilook_player.domain.type.flatMap
import com.velrolor.ilook_player.domain.type.map
import com.velrolor.ilook_player.domain.type.onNext

class DeviceRepositoryImpl(
    private val deviceRemote: DeviceRemote,
    private val deviceCache: DeviceCache
) : DeviceRepository {

    /**
     * Within this class, assigned only by updateDeviceName and registrOrUpdateDevice; getDevice
     * and clearDevice leave it as is.
     */
    override var device: DeviceEntity? = null

    override fun isRegistered(): Boolean {
        return device != null
    }

    override fun clearDevice(): Either<Failure, None> {
        return deviceCache.clearDevice()
    }

    override fun getDevice(): Either<Failure, DeviceEntity> {
        return deviceCache.getDevice().flatMap {
            // A cached device without an id has never been registered on the server
            if (it.id == null) {
                registrOrUpdateDevice()
            } else {
                deviceRemote.getDevice(it.id).onNext { newDevice -> deviceCache.saveDevice(newDevice) }
            }
        }
    }

    override fun updateDeviceName(name: String): Either<Failure, DeviceEntity> {
        return deviceCache.getDevice().flatMap { dev ->
            dev.name = name
            deviceRemote.updateDevice(dev).flatMap {
                // A false flag from the server becomes DeviceUpdateError, and the cache is not
                // written.
                if (it) {
                    deviceCache.saveDevice(dev).onNext {
                        device = dev
                    }
                } else {
                    Either.Left(Failure.DeviceUpdateError)
                }
            }
        }
    }

    override fun registrOrUpdateDevice(): Either<Failure, DeviceEntity> {
        return deviceCache.getDevice().flatMap { device ->
            if (device.id != null) {
                deviceRemote.updateDevice(device).map { device }
            } else {
                deviceRemote.registrDevice(device)
            }
        }.onNext {
            // Outside flatMap, device again names the field, so the result is kept in memory
            // before it is cached.
            device = it
            deviceCache.saveDevice(it)
        }
    }
}
