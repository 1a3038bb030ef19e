/*
 * Storage contract behind AddRecently and GetRecentlys; both calls report a Failure on the Left of
 * Either or their result on the Right.
 */
package com.velrolor.ilook_player.domain.recently

import com.velrolor.ilook_player.domain.playlist.PlaylistItemEntity
import com.velrolor.ilook_player.domain.type.Either
import com.velrolor.ilook_player.domain.type.Failure

interface RecentlyRepository {

    var recentlys: List<PlaylistItemEntity>

    fun getRecentlys(): Either<Failure, List<PlaylistItemEntity>>
    fun addRecently(playItem: PlaylistItemEntity): Either<Failure, Boolean>
}
