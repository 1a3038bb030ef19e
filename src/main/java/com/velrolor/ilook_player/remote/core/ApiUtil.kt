/*
 * Builds request header maps. The base map holds language, OS and charset; login and registration
 * add email, app name and a timestamp, then a hash over those values, which is computed last.
 */
package com.velrolor.ilook_player.remote.core

import com.velrolor.ilook_player.cache.SharedPrefsManager
import com.velrolor.ilook_player.remote.service.ApiService
import com.velrolor.ilook_player.remote.service.ServiceFactory

import java.util.Calendar

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ApiUtil @Inject constructor(var prefsManager: SharedPrefsManager) {


    /**
     * Seconds and leftover milliseconds joined by a dot, e.g. 12345 ms gives "12.345" and 12005 ms
     * gives "12.005".
     */
    private fun getCurrentTSinStr(): String {

        val time = Calendar.getInstance().timeInMillis
        return "${time.div(1000)}.${time.rem(1000).toString().padStart(3, '0')}"
    }

    fun createLoginHeaders(email: String, password: String): Map<String, String> {

        // getDefaultHeaders returns a fresh mutable map on each call, so adding login fields here
        // does not alter the headers of other requests.
        val map = getDefaultHeaders()
        map[ApiService.PARAM_EMAIL] = email
        map[ApiService.PARAM_APP] = ServiceFactory.APP_NAME
        map[ApiService.PARAM_TIME] = getCurrentTSinStr()
        map[ApiService.PARAM_LANG] = prefsManager.getCurrentLang()
        // Must come after email, app and time are set, because HashUtil reads those entries from
        // this map; the hash entry itself is not among the keys it reads.
        map[ApiService.PARAM_HASH] = HashUtil.getHash(map, password)
        return map
    }

    fun createRegistrHeaders(email: String): Map<String, String> {

        val map = getDefaultHeaders()
        map[ApiService.PARAM_EMAIL] = email
        map[ApiService.PARAM_APP] = ServiceFactory.APP_NAME
        map[ApiService.PARAM_TIME] = getCurrentTSinStr()
        // Signed with a fixed string rather than a user password.
        map[ApiService.PARAM_HASH] = HashUtil.getHash(map, "REGISTRATION_SECRET_PLACEHOLDER")
        return map


    }

    fun getDefaultHeaders(): MutableMap<String, String> {

        val map = mutableMapOf<String, String>()
        map[ApiService.PARAM_LANG] = prefsManager.getCurrentLang()
        map[ApiService.PARAM_OS] = ServiceFactory.OS
        map[ApiService.PARAM_CHARSET] = ServiceFactory.CHARSET
        return map

    }


}
