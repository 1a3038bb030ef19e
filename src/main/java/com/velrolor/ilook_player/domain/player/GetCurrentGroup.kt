/*
 * Parameterless use case that yields the name of the current group as a String, passing the Either
 * from PlayerRepository.getCurrentGroup through unchanged, so any Failure from the repository
 * reaches the caller as is.
 */
package com.velrolor.ilook_player.domain.player

import com.velrolor.ilook_player.domain.interactor.UseCase
import com.velrolor.ilook_player.domain.playlist.PlaylistRepository
import com.velrolor.ilook_player.domain.type.Either
import com.velrolor.ilook_player.domain.type.Failure
import com.velrolor.ilook_player.domain.type.None

import javax.inject.Inject

class GetCurrentGroup @Inject constructor(
    private val playerRepository: PlayerRepository,
    private val playlistRepository: PlaylistRepository
) : UseCase<String, None>() {
    override suspend fun run(params: None): Either<Failure, String> {
        return playerRepository.getCurrentGroup()
    }
}
