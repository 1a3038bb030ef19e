/*
 * Works like GetSimilar but for a list: Params carries one play item, and run passes it to the
 * repository's getSimilarPlayItems and returns the resulting Either of Failure or item list
 * untouched.
 */
package com.velrolor.ilook_player.domain.playlist

import com.velrolor.ilook_player.domain.interactor.UseCase
import com.velrolor.ilook_player.domain.type.Either
import com.velrolor.ilook_player.domain.type.Failure
import javax.inject.Inject

class GetSimilarPlayItems @Inject constructor(private val playlistRepository: PlaylistRepository) : UseCase<List<PlaylistItemEntity>, GetSimilarPlayItems.Params>() {

    override suspend fun run(params: Params): Either<Failure, List<PlaylistItemEntity>> = playlistRepository.getSimilarPlayItems(params.playItem)
    data class Params(val playItem: PlaylistItemEntity)
}
