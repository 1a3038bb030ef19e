/*
 * Contract for the playlist data source: each lookup, selection and search returns Either, so
 * callers get a Failure or the value. The grouped and linked item maps, the playlist list and the
 * current playlist are exposed as mutable properties.
 */
package com.velrolor.ilook_player.domain.playlist

import com.velrolor.ilook_player.domain.type.Either
import com.velrolor.ilook_player.domain.type.Failure

interface PlaylistRepository {

    var groupedMap: Map<String, List<PlaylistItemEntity>>
    var linkedMap: Map<String, List<PlaylistItemEntity>>

    var playlists: List<ShortPlaylistEntity>

    fun getPlaylists(): Either<Failure, List<ShortPlaylistEntity>>
    fun getPlaylistsAndCurrentId(): Either<Failure, Pair<List<ShortPlaylistEntity>, String>>
    fun getPlaylist(playlistId: String): Either<Failure, PlaylistEntity>
    /**
     * Selecting a playlist by id also returns the chosen PlaylistEntity, so the caller gets the
     * new selection or a Failure in one call.
     */
    fun setCurrentPlaylist(playlistId: String): Either<Failure, PlaylistEntity>
    fun setSimilar(playItem: PlaylistItemEntity): Either<Failure, PlaylistItemEntity>
    fun getSimilar(playItem: PlaylistItemEntity): Either<Failure, PlaylistItemEntity>
    fun getSimilarPlayItems(playItem: PlaylistItemEntity): Either<Failure, List<PlaylistItemEntity>>
    fun getCurrentPlaylist(): Either<Failure, PlaylistEntity>
    /**
     * Held bare, with no Failure case in its type.
     */
    var currentPlaylist: PlaylistEntity?
    fun isAvailablePlaylistsPresent() : Either<Failure, Boolean>

    fun search(frase: String): Either<Failure, List<PlaylistItemEntity>>
}
