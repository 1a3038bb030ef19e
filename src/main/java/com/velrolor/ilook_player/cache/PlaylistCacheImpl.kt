/*
 * Reads the device id, and reads or writes the current playlist id, through SharedPrefsManager.
 * Reads wrap the value in Either.Right and yield an empty string when nothing has been saved.
 */
package com.velrolor.ilook_player.cache

import com.velrolor.ilook_player.data.playlist.PlaylistCache
import com.velrolor.ilook_player.domain.type.Either
import com.velrolor.ilook_player.domain.type.Failure
import javax.inject.Inject

class PlaylistCacheImpl @Inject constructor(private val prefsManager: SharedPrefsManager) : PlaylistCache {
    override fun getDeviceId(): Either<Failure, String> {
        return Either.Right(prefsManager.getDeviceId())
    }


    override fun getCurrentPlaylistId(): Either<Failure, String>{
        return Either.Right(prefsManager.getCurrentPlaylistId())
    }
    override fun saveCurrentPlaylistId(id: String) {
        prefsManager.saveCurrentPlaylistId(id)
    }
}
