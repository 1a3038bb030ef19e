/*
 * Contract the player use cases call to read and store the current group and play item; every
 * method returns its result or a Failure through Either.
 */
package com.velrolor.ilook_player.domain.player

import com.velrolor.ilook_player.domain.playlist.PlaylistItemEntity
import com.velrolor.ilook_player.domain.type.Either
import com.velrolor.ilook_player.domain.type.Failure

interface PlayerRepository {
    fun getCurrentGroup(): Either<Failure, String>
    fun setCurrentGroup(id: String): Either<Failure, String>
    fun getPlayitemId(): Either<Failure, String>
    fun setPlayitem(item: PlaylistItemEntity): Either<Failure, PlaylistItemEntity>
}
