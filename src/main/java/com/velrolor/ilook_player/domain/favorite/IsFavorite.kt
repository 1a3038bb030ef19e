/*
 * Use case that asks FavoriteRepository.isFavorite about the item in Params; the !! turns a null
 * reply from the repository into a NullPointerException rather than a Failure.
 */
package com.velrolor.ilook_player.domain.favorite

import com.velrolor.ilook_player.domain.interactor.UseCase
import com.velrolor.ilook_player.domain.playlist.PlaylistItemEntity
import com.velrolor.ilook_player.domain.type.Either
import com.velrolor.ilook_player.domain.type.Failure
import javax.inject.Inject

class IsFavorite @Inject constructor(
    private val favoriteRepository: FavoriteRepository
) : UseCase<Boolean, IsFavorite.Params>() {

    override suspend fun run(params: Params): Either<Failure, Boolean> =
        favoriteRepository.isFavorite(params.playItem)!!

    data class Params(val playItem: PlaylistItemEntity)
}
