/*
 * Serves playlists and their items by combining a remote source, a local cache holding the device
 * id and current playlist id, and a database table of preferred items per name. Every playlist
 * query fetches all playlists remotely and keeps only those whose devices include the cached
 * device id. Selection methods pick a short playlist, load the full one remotely, then assign
 * currentPlaylist and persist its id. Search and similar-item lookups only read linkedMap, so they
 * return whatever it currently holds.
 */
package com.velrolor.ilook_player.data.playlist

import com.velrolor.ilook_player.db.AppDatabase
import com.velrolor.ilook_player.db.similars.SimilarEntity
import com.velrolor.ilook_player.domain.playlist.PlaylistEntity
import com.velrolor.ilook_player.domain.playlist.PlaylistItemEntity
import com.velrolor.ilook_player.domain.playlist.PlaylistRepository
import com.velrolor.ilook_player.domain.playlist.ShortPlaylistEntity
import com.velrolor.ilook_player.domain.type.Either
import com.velrolor.ilook_player.domain.type.Failure
import com.velrolor.ilook_player.domain.type.flatMap
import com.velrolor.ilook_player.domain.type.map
import com.velrolor.ilook_player.domain.type.onNext

class PlaylistRepositoryImpl(private val playlistRemote: PlaylistRemote, private val playlistCache: PlaylistCache, private val database: AppDatabase) : PlaylistRepository {

    override var playlists: List<ShortPlaylistEntity> = emptyList()

    // Switching to another playlist drops the cached item maps.
    override var currentPlaylist: PlaylistEntity? = null
        set(value) {
            // Ids are compared rather than objects, so assigning a reloaded copy of the same
            // playlist keeps both maps.
            if (currentPlaylist?.id != value?.id) {
                linkedMap = emptyMap()
                groupedMap = emptyMap()
            }
            field = value
        }

    /**
     * Keyed by an item's synName; each list holds the alternative items sharing that name.
     */
    override var linkedMap: Map<String, List<PlaylistItemEntity>> = emptyMap()

    override var groupedMap: Map<String, List<PlaylistItemEntity>> = emptyMap()

    /**
     * Fails if either cached value fails to load; the cached current id is returned as is, even
     * when it is not among the filtered playlists.
     */
    override fun getPlaylistsAndCurrentId(): Either<Failure, Pair<List<ShortPlaylistEntity>, String>> =
        playlistCache.getDeviceId().flatMap { deviceId ->
            playlistCache.getCurrentPlaylistId().flatMap { currentPlaylistId ->
                playlistRemote.getPlaylists().map { it.filter { deviceId in it.devices.map { it.id } } }.flatMap { Either.Right(Pair(it, currentPlaylistId)) }
            }
        }

    /**
     * Keys are matched by case-sensitive substring, and each matching key contributes only the
     * first item of its list.
     */
    override fun search(frase: String): Either<Failure, List<PlaylistItemEntity>> = Either.Right(linkedMap.filter { it.key.contains(frase) }.map { it.value.first() })

    override fun getSimilar(playItem: PlaylistItemEntity): Either<Failure, PlaylistItemEntity> {
        return Either.Right(playItem).flatMap {
            // A stored record maps a synName to a chosen uid; without one, the given item is
            // returned unchanged.
            val similar = database.similarsDao().getById(playItem.synName) ?: return@flatMap Either.Right(playItem)
            // If the recorded uid is no longer among the linked items, the given item is the
            // fallback.
            return@flatMap Either.Right(linkedMap[playItem.synName]?.find { it.uid == similar.linked } ?: playItem)
        }
    }

    override fun setSimilar(playItem: PlaylistItemEntity): Either<Failure, PlaylistItemEntity> {
        return Either.Right(playItem).flatMap {
            // Records this item's uid as the preferred choice for its synName, which getSimilar
            // later reads back.
            database.similarsDao().insertOne(SimilarEntity(playItem.synName, playItem.uid))
            return@flatMap Either.Right(playItem)
        }
    }

    override fun setCurrentPlaylist(playlistId: String): Either<Failure, PlaylistEntity> =
        playlistCache.getDeviceId().flatMap { deviceId ->
            playlistRemote.getPlaylists().map { it.filter { deviceId in it.devices.map { it.id } } }.flatMap { filteredPlaylists ->
                if (filteredPlaylists.isEmpty()) {
                    Either.Left(Failure.NoAvailablePlaylistsError)
                } else {
                    // Example: requesting "b" when only playlists "a" and "c" are available
                    // selects "a".
                    if (playlistId in filteredPlaylists.map { it.id }) {
                        filteredPlaylists.first { it.id == playlistId }.let { Either.Right(it) }
                    } else {
                        Either.Right(filteredPlaylists.first())
                    }
                }
            }
        }.flatMap { shortPlaylist -> playlistRemote.getPlaylist(shortPlaylist.id) }
            .onNext {
                // This assignment runs the currentPlaylist setter, which may clear linkedMap and
                // groupedMap.
                currentPlaylist = it
                playlistCache.saveCurrentPlaylistId(it.id)
            }

    override fun getCurrentPlaylist(): Either<Failure, PlaylistEntity> =
        playlistCache.getDeviceId().flatMap { deviceId ->
            playlistRemote.getPlaylists().map { it.filter { deviceId in it.devices.map { it.id } } }.flatMap { filteredPlaylists ->
                if (filteredPlaylists.isEmpty()) return@flatMap Either.Left(Failure.NoAvailablePlaylistsError)
                playlistCache.getCurrentPlaylistId().flatMap { currentPlaylistId ->
                    if (currentPlaylistId.isNotEmpty() && currentPlaylistId in filteredPlaylists.map { it.id }) {
                        Either.Right(filteredPlaylists.first { it.id == currentPlaylistId })
                    } else {
                        Either.Right(filteredPlaylists.first())
                    }
                }
            }.flatMap { playlistRemote.getPlaylist(it.id) }
        }.onNext {
            currentPlaylist = it
            playlistCache.saveCurrentPlaylistId(it.id)
        }

    override fun getPlaylist(playlistId: String): Either<Failure, PlaylistEntity> = playlistRemote.getPlaylist(playlistId)

    override fun getPlaylists(): Either<Failure, List<ShortPlaylistEntity>> {
        return playlistCache.getDeviceId().flatMap { deviceId ->
            playlistRemote.getPlaylists().map { it.filter { deviceId in it.devices.map { it.id } } }.flatMap { filteredPlaylists ->
                if (filteredPlaylists.isEmpty()) {
                    // Clears the stored list so that it never keeps playlists this device can no
                    // longer use.
                    playlists = emptyList()
                    Either.Left(Failure.NoAvailablePlaylistsError)
                } else {
                    playlists = filteredPlaylists
                    Either.Right(filteredPlaylists)
                }
            }.onNext { filteredPlaylists ->
                playlistCache.getCurrentPlaylistId().onNext { playlistId ->
                    if (playlistId !in filteredPlaylists.map { it.id }) {
                        // Repairs the cached current id when it no longer points to an available
                        // playlist; filteredPlaylists is non-empty here, so first() has an
                        // element.
                        playlistCache.saveCurrentPlaylistId(filteredPlaylists.first().id)
                    }
                }
            }
        }
    }

    /**
     * A remote or cache failure comes back as Left rather than false; true means at least one
     * playlist lists this device.
     */
    override fun isAvailablePlaylistsPresent(): Either<Failure, Boolean> =
        playlistCache.getDeviceId().flatMap { deviceId ->
            playlistRemote.getPlaylists().map { it.filter { deviceId in it.devices.map { it.id } } }.map { it.isNotEmpty() }
        }

    /**
     * Returns every item sharing the given item's synName, including the item itself if present,
     * or an empty list when the key is absent.
     */
    override fun getSimilarPlayItems(playItem: PlaylistItemEntity): Either<Failure, List<PlaylistItemEntity>> = Either.Right(linkedMap[playItem.synName] ?: emptyList())

}
