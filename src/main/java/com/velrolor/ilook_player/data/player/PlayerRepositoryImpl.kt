/*
 * Implements the player repository. Setting the play item and reading its id both pass straight
 * through to PlayerCache, returning its Either results unchanged.
 */
package com.velrolor.ilook_player.data.player

import com.velrolor.ilook_player.domain.player.PlayerRepository
import com.velrolor.ilook_player.domain.playlist.PlaylistItemEntity
import com.velrolor.ilook_player.domain.type.Either
import com.velrolor.ilook_player.domain.type.Failure

class PlayerRepositoryImpl(
    private val playerRemote: PlayerRemote,
    private val playerCache: PlayerCache
) : PlayerRepository {

    override fun setPlayitem(item: PlaylistItemEntity): Either<Failure, PlaylistItemEntity> {
        return playerCache.setCurrentPlayItem(item)
    }

    /**
     * Returns what the cache gives for the current play item as a String, not the entity stored by
     * setPlayitem.
     */
    override fun getPlayitemId(): Either<Failure, String> {
        return playerCache.getCurrentPlayitem()
    }


    override fun setCurrentGroup(id: String): Either<Failure, String> {
        TODO("Not yet implemented")
    }

    override fun getCurrentGroup(): Either<Failure, String> {
       TODO("Not yet implemented")
    }


}
