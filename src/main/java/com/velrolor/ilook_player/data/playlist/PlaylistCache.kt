/*
 * Local store for the current playlist id and a device id; reads may return a Failure instead.
 */
package com.velrolor.ilook_player.data.playlist

import com.velrolor.ilook_player.domain.type.Either
import com.velrolor.ilook_player.domain.type.Failure

interface PlaylistCache {
    fun getCurrentPlaylistId(): Either<Failure, String>
    fun getDeviceId(): Either<Failure, String>
    fun saveCurrentPlaylistId(id: String)
}
