/*
 * Parameterless use case answering whether any playlists are available, returning the
 * PlaylistRepository's Boolean-or-Failure result directly with no caching or extra logic of its
 * own.
 */
package com.velrolor.ilook_player.domain.playlist

import com.velrolor.ilook_player.domain.interactor.UseCase
import com.velrolor.ilook_player.domain.type.Either
import com.velrolor.ilook_player.domain.type.Failure
import com.velrolor.ilook_player.domain.type.None

import javax.inject.Inject

class AvailablePlaylistsPresent @Inject constructor(
    private val playlistRepository: PlaylistRepository
) : UseCase<Boolean, None>() {
    override suspend fun run(params: None): Either<Failure, Boolean> {
        return playlistRepository.isAvailablePlaylistsPresent()
    }
}
