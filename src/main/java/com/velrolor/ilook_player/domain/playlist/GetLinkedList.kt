/*
 * Parameterless use case that returns the Either from PlaylistRepository.getCurrentPlaylist
 * unchanged, giving the whole PlaylistEntity; no grouping or blacklist filtering is applied here,
 * unlike in GetGrouped.
 */
package com.velrolor.ilook_player.domain.playlist

import com.velrolor.ilook_player.domain.interactor.UseCase
import com.velrolor.ilook_player.domain.profile.ProfileRepository
import com.velrolor.ilook_player.domain.type.Either
import com.velrolor.ilook_player.domain.type.Failure
import com.velrolor.ilook_player.domain.type.None

import javax.inject.Inject

class GetLinkedList @Inject constructor(
    private val playlistRepository: PlaylistRepository,
    private val profileRepository: ProfileRepository
) : UseCase<PlaylistEntity, None>() {
    override suspend fun run(params: None): Either<Failure, PlaylistEntity> {
        return playlistRepository.getCurrentPlaylist()
    }
}
