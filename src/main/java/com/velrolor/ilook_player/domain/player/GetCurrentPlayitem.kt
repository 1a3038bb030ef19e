/*
 * Declares a parameterless use case whose result is a PlaylistItemEntity wrapped in Either, built
 * on the shared UseCase base, with the player and playlist repositories supplied through
 * constructor injection like the other player use cases.
 */
package com.velrolor.ilook_player.domain.player

import com.velrolor.ilook_player.domain.interactor.UseCase
import com.velrolor.ilook_player.domain.playlist.PlaylistItemEntity
import com.velrolor.ilook_player.domain.playlist.PlaylistRepository
import com.velrolor.ilook_player.domain.type.Either
import com.velrolor.ilook_player.domain.type.Failure
import com.velrolor.ilook_player.domain.type.None

import javax.inject.Inject

class GetCurrentPlayitem @Inject constructor(
    private val playerRepository: PlayerRepository,
    private val playlistRepository: PlaylistRepository
) : UseCase<PlaylistItemEntity, None>() {
    override suspend fun run(params: None): Either<Failure, PlaylistItemEntity> {
        TODO("Not yet implemented")
    }
}
