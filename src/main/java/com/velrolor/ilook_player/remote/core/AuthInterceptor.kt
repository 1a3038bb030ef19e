/*
 * Adds the stored token and device id to every outgoing request. When the response carries a token
 * header, it saves that token so later requests send the newer one.
 */
package com.velrolor.ilook_player.remote.core

import com.velrolor.ilook_player.cache.SharedPrefsManager
import com.velrolor.ilook_player.remote.service.ApiService

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor @Inject constructor(private val prefsManager: SharedPrefsManager) :
    Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain
            .proceed(chain.request()
                .newBuilder()
                .addHeader(ApiService.PARAM_TOKEN, prefsManager.getToken())
                .addHeader(ApiService.PARAM_DEVICE_ID, prefsManager.getDeviceId())
                .build()
            )

        // A response without the token header leaves the stored token unchanged.
        response.headers().get(ApiService.PARAM_TOKEN)?.let {
            prefsManager.saveToken(it)
        }

        return response
    }

}
