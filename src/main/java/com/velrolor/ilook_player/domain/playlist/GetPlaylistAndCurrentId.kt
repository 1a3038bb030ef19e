/*
 * Use case with no input that forwards to the repository's getPlaylistsAndCurrentId and returns
 * its Either unchanged: a Failure, or the short playlists paired with a String id.
 */
package com.velrolor.ilook_player.domain.playlist

import com.velrolor.ilook_player.domain.interactor.UseCase
import com.velrolor.ilook_player.domain.type.Either
import com.velrolor.ilook_player.domain.type.Failure
import com.velrolor.ilook_player.domain.type.None
import javax.inject.Inject

class GetPlaylistAndCurrentId @Inject constructor(private val playlistRepository: PlaylistRepository) : UseCase<Pair<List<ShortPlaylistEntity>, String>, None>() {
    override suspend fun run(params: None): Either<Failure, Pair<List<ShortPlaylistEntity>, String>> = playlistRepository.getPlaylistsAndCurrentId()
}
