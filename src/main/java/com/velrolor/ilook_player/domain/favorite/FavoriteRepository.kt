/*
 * Declares storage of favourite playlist items: a plain getter and setter for the current list,
 * plus calls returning Either that load the list, test one item and toggle it.
 */
package com.velrolor.ilook_player.domain.favorite

import com.velrolor.ilook_player.domain.playlist.PlaylistItemEntity
import com.velrolor.ilook_player.domain.type.Either
import com.velrolor.ilook_player.domain.type.Failure

interface FavoriteRepository {

    fun getCurrentFavorites(): List<PlaylistItemEntity>
    fun setFavorites(favorites: List<PlaylistItemEntity>)

    fun getFavorites(): Either<Failure, List<PlaylistItemEntity>>
    /**
     * These two may return null, which IsFavorite meets with !!.
     */
    fun isFavorite(playItem: PlaylistItemEntity): Either<Failure, Boolean>?
    fun toggleFavorite(playItem: PlaylistItemEntity): Either<Failure, Boolean>?
}
