/*
 * Use case that makes a playlist current by its id, handing the id wholly to the playlist
 * repository.
 */
package com.velrolor.ilook_player.domain.playlist

import com.velrolor.ilook_player.domain.interactor.UseCase
import com.velrolor.ilook_player.domain.type.Either
import com.velrolor.ilook_player.domain.type.Failure
import javax.inject.Inject

class SetCurrentPlaylist @Inject constructor(
    private val playlistRepository: PlaylistRepository
) : UseCase<PlaylistEntity, SetCurrentPlaylist.Params>() {

    /**
     * Returns the repository's Either as is, so any Failure passes through untouched.
     */
    override suspend fun run(params: Params): Either<Failure, PlaylistEntity> =
        playlistRepository.setCurrentPlaylist(params.playlistId)

    data class Params(val playlistId: String)
}
