/*
 * Declares remote operations on a profile's list of playlist items, keyed by profile id, each
 * returning a result or a Failure.
 */
package com.velrolor.ilook_player.data.recently

import com.velrolor.ilook_player.domain.playlist.PlaylistItemEntity
import com.velrolor.ilook_player.domain.type.Either
import com.velrolor.ilook_player.domain.type.Failure

interface RecentlyRemote {
    fun getRecentlys(profileId: String): Either<Failure, List<PlaylistItemEntity>>
    /**
     * Adds one item to that profile's list, reporting the outcome as a Boolean.
     */
    fun addRecently(profileId: String, playItem: PlaylistItemEntity): Either<Failure, Boolean>
}
