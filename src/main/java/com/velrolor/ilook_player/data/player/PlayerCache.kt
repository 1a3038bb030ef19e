/*
 * Declares storage of the current play item. Setting takes a whole entity, while reading returns
 * only a String.
 */
package com.velrolor.ilook_player.data.player

import com.velrolor.ilook_player.domain.playlist.PlaylistItemEntity
import com.velrolor.ilook_player.domain.type.Either
import com.velrolor.ilook_player.domain.type.Failure

interface PlayerCache {
    fun getCurrentPlayitem(): Either<Failure, String>
    fun setCurrentPlayItem(item: PlaylistItemEntity): Either<Failure, PlaylistItemEntity>
}
