/*
 * Parameterless use case that fetches the current playlist as a PlaylistEntity from
 * PlaylistRepository, returning the repository's Either unchanged so a Failure there is what the
 * caller receives.
 */
package com.velrolor.ilook_player.domain.playlist

import com.velrolor.ilook_player.domain.interactor.UseCase
import com.velrolor.ilook_player.domain.type.Either
import com.velrolor.ilook_player.domain.type.Failure
import com.velrolor.ilook_player.domain.type.None

import javax.inject.Inject

class GetCurrentPlaylist @Inject constructor(
    private val playlistRepository: PlaylistRepository
) : UseCase<PlaylistEntity, None>() {
    override suspend fun run(params: None): Either<Failure, PlaylistEntity> {
        return playlistRepository.getCurrentPlaylist()
    }
}
