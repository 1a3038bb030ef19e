/*
 * Use case that forwards one playlist item to the repository's setSimilar and returns the item or
 * Failure it yields.
 */
package com.velrolor.ilook_player.domain.playlist

import com.velrolor.ilook_player.domain.interactor.UseCase
import com.velrolor.ilook_player.domain.type.Either
import com.velrolor.ilook_player.domain.type.Failure
import javax.inject.Inject

class SetSimilar @Inject constructor(
    private val playlistRepository: PlaylistRepository
) : UseCase<PlaylistItemEntity, SetSimilar.Params>() {

    override suspend fun run(params: Params): Either<Failure, PlaylistItemEntity> =
        playlistRepository.setSimilar(params.playItem)

    /**
     * Carries the whole item, since setSimilar takes the entity rather than an id.
     */
    data class Params(val playItem: PlaylistItemEntity)
}
