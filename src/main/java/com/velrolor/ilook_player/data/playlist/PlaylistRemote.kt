/*
 * Remote source of playlists: one call fetches a full playlist by id, the other a list of short
 * playlist summaries, and each may fail.
 */
package com.velrolor.ilook_player.data.playlist

import com.velrolor.ilook_player.domain.playlist.PlaylistEntity
import com.velrolor.ilook_player.domain.playlist.ShortPlaylistEntity
import com.velrolor.ilook_player.domain.type.Either
import com.velrolor.ilook_player.domain.type.Failure

interface PlaylistRemote {
    fun getPlaylist(playlistId: String): Either<Failure, PlaylistEntity>
    fun getPlaylists(): Either<Failure, List<ShortPlaylistEntity>>

}
