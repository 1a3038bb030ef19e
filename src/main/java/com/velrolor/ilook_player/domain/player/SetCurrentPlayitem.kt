/*
 * Use case that makes a given playlist item the current one: the caller wraps the
 * PlaylistItemEntity in Params, and run passes it to PlayerRepository.setPlayitem and returns that
 * call's Either as is, so success carries an item of the same type that was passed in.
 */
package com.velrolor.ilook_player.domain.player

import com.velrolor.ilook_player.domain.interactor.UseCase
import com.velrolor.ilook_player.domain.playlist.PlaylistItemEntity
import com.velrolor.ilook_player.domain.playlist.PlaylistRepository
import com.velrolor.ilook_player.domain.type.Either
import com.velrolor.ilook_player.domain.type.Failure

import javax.inject.Inject

class SetCurrentPlayitem @Inject constructor(
    private val playerRepository: PlayerRepository,
    private val playlistRepository: PlaylistRepository
) : UseCase<PlaylistItemEntity, SetCurrentPlayitem.Params>() {
    override suspend fun run(params: Params): Either<Failure, PlaylistItemEntity> {
        return playerRepository.setPlayitem(params.item)
    }

    data class Params(val item: PlaylistItemEntity)
}
