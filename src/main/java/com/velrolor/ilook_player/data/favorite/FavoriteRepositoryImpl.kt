/*
 * Keeps an in-memory favorites list in step with a remote store for the current profile. Each
 * remote call first takes the profile id from the cache and chains the remote result through
 * flatMap. A successful fetch, add or remove then replaces the local list, which isFavorite reads
 * without any remote call.
 */
package com.velrolor.ilook_player.data.favorite

import com.velrolor.ilook_player.domain.favorite.FavoriteRepository
import com.velrolor.ilook_player.domain.playlist.PlaylistItemEntity
import com.velrolor.ilook_player.domain.type.Either
import com.velrolor.ilook_player.domain.type.Failure
import com.velrolor.ilook_player.domain.type.flatMap
import com.velrolor.ilook_player.domain.type.onNext

class FavoriteRepositoryImpl(private val favoriteRemote: FavoriteRemote , private val favoriteCache: FavoriteCache) : FavoriteRepository {
    /**
     * Membership is decided by uid, and updates assign a new list rather than changing this one.
     */
    private var favorites: List<PlaylistItemEntity> = listOf()

    override fun getCurrentFavorites(): List<PlaylistItemEntity> = favorites
    override fun setFavorites(favorites: List<PlaylistItemEntity>) {
        this.favorites = favorites
    }

    override fun getFavorites(): Either<Failure, List<PlaylistItemEntity>> {
        return favoriteCache.getCurrentProfileId().flatMap { profileId ->
           favoriteRemote.getFavorites(profileId).onNext {
               setFavorites(it)
           }
         }
    }


    override fun isFavorite(playItem: PlaylistItemEntity) : Either<Failure, Boolean>? {

        return Either.Right(favorites.any { it.uid == playItem.uid },)
    }

    override fun toggleFavorite(playItem: PlaylistItemEntity): Either<Failure, Boolean>? {
        return favoriteCache.getCurrentProfileId().flatMap { profileId ->
            val wasFavorite = favorites.any { it.uid == playItem.uid }
            if (!wasFavorite) {
                favoriteRemote.addFavorite(profileId, playItem)
                    .flatMap {
                        if (it) {
                            // Copies the current list with the item appended. The outer listOf
                            // wrapper and flatten leave that same single list.
                            setFavorites(
                                listOf(
                                    ((favorites.toMutableList()
                                        .apply { this.add(playItem) }).toList())
                                ).flatten()
                            )
                            Either.Right(true)
                        } else Either.Right(wasFavorite)

                    }
            } else {
                favoriteRemote.removeFavorite(profileId, playItem)
                    .flatMap {
                        if (it) {
                            // Drops every entry with the item's uid, so all duplicates with that
                            // uid go.
                            setFavorites(
                                favorites.filter { it.uid != playItem.uid })
                            Either.Right(false)
                        } else Either.Right(wasFavorite)
                    }
            }


        }
    }


}
