/*
 * Builds and persists the device description through SharedPrefsManager, wrapping every result in
 * Either.Right. getDevice mixes stored values (id and name) with values read live from the
 * platform (Android ID, brand, model). saveDevice writes back only id and name, and clearDevice
 * removes those same two keys.
 */
package com.velrolor.ilook_player.cache

import android.content.Context
import android.os.Build
import android.provider.Settings
import com.velrolor.ilook_player.data.device.DeviceCache
import com.velrolor.ilook_player.domain.device.DeviceEntity
import com.velrolor.ilook_player.domain.type.Either
import com.velrolor.ilook_player.domain.type.Failure
import com.velrolor.ilook_player.domain.type.None
import javax.inject.Inject

class DeviceCacheImpl @Inject constructor(private val prefsManager: SharedPrefsManager, private val context : Context) : DeviceCache {

    override fun getDevice(): Either<Failure, DeviceEntity> {
        // An empty stored id becomes null, and an empty stored name falls back to Build.MODEL or
        // "Unknown"; os is always "android", so only id and name round-trip through preferences.
        val device = DeviceEntity(
                id = prefsManager.getDeviceId().let { if (it.isEmpty()) null else it },
                name = prefsManager.getDeviceName().let { if (it.isEmpty()) (Build.MODEL?:"Unknown") else it },
                os = "android",
                manufacturerId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID),
                brand = android.os.Build.BRAND,
                model = android.os.Build.MODEL
        )

        return Either.Right(device)
    }

    override fun saveDevice(device: DeviceEntity): Either<Failure, DeviceEntity> {
        device.let {
            // A null id is stored as an empty string, which getDevice turns back into null.
            prefsManager.saveDeviceId(it.id?:"")
            prefsManager.saveDeviceName(it.name)
        }
        return Either.Right(device)
    }

    override fun clearDevice(): Either<Failure, None> {
        prefsManager.clearDevice()
        return Either.Right(None())
    }
}
