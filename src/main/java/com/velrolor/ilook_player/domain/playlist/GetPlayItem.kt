/*
 * Use case that takes no input (None) and is typed to yield a single PlaylistItemEntity or a
 * Failure, with the playlist repository injected through the constructor.
 */
package com.velrolor.ilook_player.domain.playlist

import com.velrolor.ilook_player.domain.interactor.UseCase
import com.velrolor.ilook_player.domain.type.Either
import com.velrolor.ilook_player.domain.type.Failure
import com.velrolor.ilook_player.domain.type.None
import javax.inject.Inject

class GetPlayItem @Inject constructor(private val playlistRepository: PlaylistRepository) : UseCase<PlaylistItemEntity, None>() {

    override suspend fun run(params: None): Either<Failure, PlaylistItemEntity> {
        TODO("Not yet implemented")
    }
}
