/*
 * Declares remote favorite access keyed by profile id: fetching the whole list, and adding or
 * removing one item, where each change reports a Boolean outcome.
 */
package com.velrolor.ilook_player.data.favorite

import com.velrolor.ilook_player.domain.playlist.PlaylistItemEntity
import com.velrolor.ilook_player.domain.type.Either
import com.velrolor.ilook_player.domain.type.Failure

interface FavoriteRemote {

    fun getFavorites(profileId: String) : Either<Failure ,  List<PlaylistItemEntity>>
    fun addFavorite(profileId: String , playItem:PlaylistItemEntity) : Either<Failure ,  Boolean>
    fun removeFavorite(profileId: String , playItem:PlaylistItemEntity) : Either<Failure ,  Boolean>
}
