/*
 * Connects FavoriteRemote to ApiService for listing, adding and removing a profile's favourite
 * playlist items. Every method attaches the default headers from ApiUtil and runs the service call
 * inside Request.make. Each one maps the response to data.result, giving an Either of Failure or
 * the result.
 */
package com.velrolor.ilook_player.remote.favorite

import com.velrolor.ilook_player.data.favorite.FavoriteRemote
import com.velrolor.ilook_player.domain.playlist.PlaylistItemEntity
import com.velrolor.ilook_player.domain.type.Either
import com.velrolor.ilook_player.domain.type.Failure
import com.velrolor.ilook_player.remote.core.ApiUtil
import com.velrolor.ilook_player.remote.core.Request
import com.velrolor.ilook_player.remote.service.ApiService

import javax.inject.Inject

class FavoriteRemoteImpl @Inject constructor(
    private val request: Request,
    private val service: ApiService,
    var apiUtil: ApiUtil
) : FavoriteRemote {

    override fun getFavorites(profileId: String): Either<Failure, List<PlaylistItemEntity>> {
        val headers = apiUtil.getDefaultHeaders()
        // The !! asserts that data is present, so a response with null data throws
        // NullPointerException from the mapping lambda.
        return request.make(service.getFavoriteList(headers, profileId)) { it.data!!.result }
    }

    override fun addFavorite(profileId: String, playItem: PlaylistItemEntity): Either<Failure, Boolean> {
        val headers = apiUtil.getDefaultHeaders()
        return request.make(
            service.addFavorite(
                headers,
                profileId,
                playItem
            )
        ) { it.data!!.result }
    }

    /**
     * Removal identifies the item only by its uid, while adding sends the whole
     * PlaylistItemEntity.
     */
    override fun removeFavorite(profileId: String, playItem: PlaylistItemEntity): Either<Failure, Boolean> {
        val headers = apiUtil.getDefaultHeaders()
        return request.make(
            service.removeFavorite(
                headers,
                profileId,
                playItem.uid
            )
        ) { it.data.result }
    }
}
