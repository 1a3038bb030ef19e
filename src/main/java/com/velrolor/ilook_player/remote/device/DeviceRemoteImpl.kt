/*
 * Implements DeviceRemote by sending device register, fetch and update operations to ApiService
 * through Request.make. Each method first builds the default headers from ApiUtil and passes them
 * to the service call with its own arguments. It also hands Request.make a lambda that takes
 * data.result from the response, so the caller gets an Either of Failure or the unwrapped value.
 */
package com.velrolor.ilook_player.remote.device

import com.velrolor.ilook_player.data.device.DeviceRemote
import com.velrolor.ilook_player.domain.device.DeviceEntity
import com.velrolor.ilook_player.domain.type.Either
import com.velrolor.ilook_player.domain.type.Failure
import com.velrolor.ilook_player.remote.core.ApiUtil
import com.velrolor.ilook_player.remote.core.Request
import com.velrolor.ilook_player.remote.service.ApiService

import javax.inject.Inject

class DeviceRemoteImpl @Inject constructor(
    private val request: Request,
    private val service: ApiService,
    var apiUtil: ApiUtil
) : DeviceRemote {

    /**
     * The DeviceEntity returned is the one the server sends back in data.result, not the argument
     * passed in.
     */
    override fun registrDevice(device: DeviceEntity): Either<Failure, DeviceEntity> {
        val headers = apiUtil.getDefaultHeaders()
        return request.make(
            service.registrDevice(headers, device)
        ) {
            it.data.result
        }
    }

    override fun getDevice(deviceId: String): Either<Failure, DeviceEntity> {
        val headers = apiUtil.getDefaultHeaders()
        return request.make(
            service.getDevice(headers, deviceId)
        ) {
            it.data.result
        }
    }

    override fun updateDevice(device: DeviceEntity): Either<Failure, Boolean> {
        val headers = apiUtil.getDefaultHeaders()
        return request.make(
            service.updateDevice(
                headers,
                device.id ?: "none",
                device
            )
        ) {
            it.data.result
        }
    }
}
