/*
 * Records a played item as recent: invoking it through UseCase runs addRecently on the IO
 * dispatcher and passes the repository's Either to the callback on the main thread.
 */
package com.velrolor.ilook_player.domain.recently

import com.velrolor.ilook_player.domain.interactor.UseCase
import com.velrolor.ilook_player.domain.playlist.PlaylistItemEntity
import com.velrolor.ilook_player.domain.type.Either
import com.velrolor.ilook_player.domain.type.Failure
import javax.inject.Inject

class AddRecently @Inject constructor(
    private val recentlyRepository: RecentlyRepository
) : UseCase<Boolean, AddRecently.Params>() {

    override suspend fun run(params: Params): Either<Failure, Boolean> =
        recentlyRepository.addRecently(params.playItem)

    data class Params(val playItem: PlaylistItemEntity)
}
