/*
 * Reads the recent items: UseCase moves run onto the IO dispatcher, run forwards to getRecentlys,
 * and the Either reaches the callback on the main thread.
 */
package com.velrolor.ilook_player.domain.recently

import com.velrolor.ilook_player.domain.interactor.UseCase
import com.velrolor.ilook_player.domain.playlist.PlaylistItemEntity
import com.velrolor.ilook_player.domain.type.Either
import com.velrolor.ilook_player.domain.type.Failure
import com.velrolor.ilook_player.domain.type.None
import javax.inject.Inject

class GetRecentlys @Inject constructor(
    private val recentlyRepository: RecentlyRepository
) : UseCase<List<PlaylistItemEntity>, None>() {

    /**
     * The None argument is unused.
     */
    override suspend fun run(params: None): Either<Failure, List<PlaylistItemEntity>> =
        recentlyRepository.getRecentlys()
}
