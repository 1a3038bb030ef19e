/*
 * Combines the cache's current profile id with the remote calls. Each operation first resolves the
 * profile id and calls the remote only after that succeeds, so a Failure from either step is what
 * the caller gets.
 */
package com.velrolor.ilook_player.data.recently

import com.velrolor.ilook_player.domain.playlist.PlaylistItemEntity
import com.velrolor.ilook_player.domain.recently.RecentlyRepository
import com.velrolor.ilook_player.domain.type.Either
import com.velrolor.ilook_player.domain.type.Either.Right
import com.velrolor.ilook_player.domain.type.Failure
import com.velrolor.ilook_player.domain.type.flatMap
import com.velrolor.ilook_player.domain.type.onNext

class RecentlyRepositoryImpl (
    private val recentlyRemote: RecentlyRemote,
    private val recentlyCache: RecentlyCache
) : RecentlyRepository {

    /**
     * Starts empty and is overwritten through onNext by the list that getRecentlys produces.
     */
    override var recentlys: List<PlaylistItemEntity> = listOf()

    override fun getRecentlys(): Either<Failure, List<PlaylistItemEntity>> =
            recentlyCache.getCurrentProfileId().flatMap { profileId ->
                recentlyRemote.getRecentlys(profileId).flatMap { recentlys ->
                    Right(recentlys.reversed())
                }
            }.onNext {
                recentlys = it
            }

    /**
     * Unlike getRecentlys, this leaves recentlys untouched, so the held list does not include the
     * added item until getRecentlys runs again.
     */
    override fun addRecently(
        playItem: PlaylistItemEntity
    ): Either<Failure, Boolean> =
            recentlyCache.getCurrentProfileId().flatMap { profileId ->
                recentlyRemote.addRecently(profileId, playItem)
            }
}
