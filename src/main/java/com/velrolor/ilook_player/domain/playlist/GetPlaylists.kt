/*
 * Use case with no input that returns the repository's getPlaylists result as is, either a Failure
 * or the list of short playlists, with no filtering or mapping added.
 */
package com.velrolor.ilook_player.domain.playlist

import com.velrolor.ilook_player.domain.interactor.UseCase
import com.velrolor.ilook_player.domain.type.Either
import com.velrolor.ilook_player.domain.type.Failure
import com.velrolor.ilook_player.domain.type.None
import javax.inject.Inject

class GetPlaylists @Inject constructor(private val playlistRepository: PlaylistRepository) : UseCase<List<ShortPlaylistEntity>, None>() {
    override suspend fun run(params: None): Either<Failure, List<ShortPlaylistEntity>> = playlistRepository.getPlaylists()
}
