/*
 * Use case that takes one play item wrapped in Params, hands it to the repository's getSimilar and
 * returns that single PlaylistItemEntity or Failure unchanged.
 */
package com.velrolor.ilook_player.domain.playlist

import com.velrolor.ilook_player.domain.interactor.UseCase
import com.velrolor.ilook_player.domain.type.Either
import com.velrolor.ilook_player.domain.type.Failure
import javax.inject.Inject

class GetSimilar @Inject constructor(private val playlistRepository: PlaylistRepository) : UseCase<PlaylistItemEntity, GetSimilar.Params>() {
    override suspend fun run(params: Params): Either<Failure, PlaylistItemEntity> = playlistRepository.getSimilar(params.playItem)
    data class Params(val playItem: PlaylistItemEntity)
}
