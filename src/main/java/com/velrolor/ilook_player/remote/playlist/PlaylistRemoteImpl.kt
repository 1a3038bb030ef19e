/*
 * Fetches a single playlist by id, or the short list of all playlists. Each call builds default
 * headers from ApiUtil, passes the ApiService call to Request.make, and uses the lambda to map the
 * response by casting it.data.result to the domain type.
 */
package com.velrolor.ilook_player.remote.playlist

import com.velrolor.ilook_player.data.playlist.PlaylistRemote
import com.velrolor.ilook_player.domain.playlist.PlaylistEntity
import com.velrolor.ilook_player.domain.playlist.ShortPlaylistEntity
import com.velrolor.ilook_player.domain.type.Either
import com.velrolor.ilook_player.domain.type.Failure
import com.velrolor.ilook_player.remote.core.ApiUtil
import com.velrolor.ilook_player.remote.core.Request
import com.velrolor.ilook_player.remote.service.ApiService

import javax.inject.Inject

class PlaylistRemoteImpl @Inject constructor(
        private val request: Request,
        private val service: ApiService,
        private val apiUtil: ApiUtil
) : PlaylistRemote {

    override fun getPlaylist(playlistId: String): Either<Failure, PlaylistEntity> {
        return request.make(
                service.getPlaylist(apiUtil.getDefaultHeaders(), playlistId)
        ) {
            // The lambda runs on the response that make hands it, so the Either's success value is
            // whatever object sits in data.result, cast to PlaylistEntity.
            it.data.result as PlaylistEntity
        }
    }

    override fun getPlaylists(): Either<Failure, List<ShortPlaylistEntity>> {
        return request.make(
                service.getPlaylists(apiUtil.getDefaultHeaders())
        ) {
            // Because of generic erasure this cast checks only that result is a List, so an
            // element of another type fails only later, when it is read as a ShortPlaylistEntity.
            it.data.result as List<ShortPlaylistEntity>
        }
    }
}
