/*
 * Use case that stores a new current group: the caller wraps the group id in Params, and run hands
 * it to PlayerRepository.setCurrentGroup, returning that call's Either, a String or a Failure,
 * unchanged.
 */
package com.velrolor.ilook_player.domain.player

import com.velrolor.ilook_player.domain.interactor.UseCase
import com.velrolor.ilook_player.domain.playlist.PlaylistRepository
import com.velrolor.ilook_player.domain.type.Either
import com.velrolor.ilook_player.domain.type.Failure

import javax.inject.Inject

class SetCurrentGroup @Inject constructor(
    private val playerRepository: PlayerRepository,
    private val playlistRepository: PlaylistRepository
) : UseCase<String, SetCurrentGroup.Params>() {
    override suspend fun run(params: Params): Either<Failure, String> {
        return playerRepository.setCurrentGroup(params.id)
    }

    data class Params(val id: String)
}
