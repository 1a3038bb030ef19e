package com.velrolor.ilook_player.domain.favorite

import com.velrolor.ilook_player.domain.interactor.UseCase
import com.velrolor.ilook_player.domain.playlist.PlaylistItemEntity
import com.velrolor.ilook_player.domain.type.Either
import com.velrolor.ilook_player.domain.type.Failure
import javax.inject.Inject

/**
 * Adds the item to the current profile's favourites, or removes it when it is one already; the
 * result is whether it is a favourite afterwards.
 */
class ToggleFavorite @Inject constructor(
    private val favoriteRepository: FavoriteRepository
) : UseCase<Boolean, ToggleFavorite.Params>() {

    override suspend fun run(params: Params): Either<Failure, Boolean> =
        favoriteRepository.toggleFavorite(params.playItem)!!

    data class Params(val playItem: PlaylistItemEntity)
}
