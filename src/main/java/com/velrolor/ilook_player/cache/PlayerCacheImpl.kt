/*
 * Persists the current playlist item through SharedPrefsManager and hands the same item back in
 * Either.Right.
 */
package com.velrolor.ilook_player.cache

import com.velrolor.ilook_player.data.player.PlayerCache
import com.velrolor.ilook_player.domain.playlist.PlaylistItemEntity
import com.velrolor.ilook_player.domain.type.Either
import com.velrolor.ilook_player.domain.type.Failure
import javax.inject.Inject

class PlayerCacheImpl @Inject constructor(private val prefsManager: SharedPrefsManager) : PlayerCache {
    /**
     * Only item.uid is stored, so the rest of the item cannot be rebuilt from preferences later.
     */
    override fun setCurrentPlayItem(item: PlaylistItemEntity): Either<Failure, PlaylistItemEntity> {
        return prefsManager.saveCurrentPlayitemUID(item)
    }

    override fun getCurrentPlayitem(): Either<Failure, String> {
        TODO("Not yet implemented")
    }


}
