/*
 * Reads the recently played items for a profile and adds an item to that list. Both calls take the
 * profile id, send ApiUtil's default headers, and go through Request.make, which maps the response
 * by casting it.data.result.
 */
package com.velrolor.ilook_player.remote.recently

import com.velrolor.ilook_player.data.recently.RecentlyRemote
import com.velrolor.ilook_player.domain.playlist.PlaylistItemEntity
import com.velrolor.ilook_player.domain.type.Either
import com.velrolor.ilook_player.domain.type.Failure
import com.velrolor.ilook_player.remote.core.ApiUtil
import com.velrolor.ilook_player.remote.core.Request
import com.velrolor.ilook_player.remote.service.ApiService

import javax.inject.Inject

class RecentlyRemoteImpl @Inject constructor(
        private val request: Request,
        private val service: ApiService,
        var apiUtil: ApiUtil
) : RecentlyRemote {

    override fun getRecentlys(profileId: String): Either<Failure, List<PlaylistItemEntity>> {
        return request.make(
                service.getRecentlyList(this.apiUtil.getDefaultHeaders(), profileId)
        ) {
            // Erasure means only the List type is checked, not that its elements are
            // PlaylistItemEntity.
            it.data.result as List<PlaylistItemEntity>
        }
    }

    /**
     * The whole playItem is passed to the service together with profileId, and success is read
     * back as a Boolean.
     */
    override fun addRecently(profileId: String, playItem: PlaylistItemEntity): Either<Failure, Boolean> {
        return request.make(
                service.addRecently(this.apiUtil.getDefaultHeaders(), profileId, playItem)
        ) {
            it.data.result as Boolean
        }
    }
}
