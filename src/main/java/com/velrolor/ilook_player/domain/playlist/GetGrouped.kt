/*
 * Builds two views of the current playlist for the current profile and caches them on
 * PlaylistRepository. makeLinkedMap collects every non-blacklisted item under its synName;
 * makeGroupedMap then walks the items again and keeps, per group, one item per synName taken from
 * that linked map. run chains the profile lookup, the playlist lookup and both builders with
 * flatMap, stores the results on the repository, and on later non-forced calls returns the stored
 * pair instead of rebuilding.
 */
package com.velrolor.ilook_player.domain.playlist

import android.content.Context
import android.util.Log

import com.velrolor.ilook_player.R
import com.velrolor.ilook_player.domain.interactor.UseCase
import com.velrolor.ilook_player.domain.profile.ProfileEntity
import com.velrolor.ilook_player.domain.profile.ProfileRepository
import com.velrolor.ilook_player.domain.type.Either
import com.velrolor.ilook_player.domain.type.Failure
import com.velrolor.ilook_player.domain.type.flatMap

import javax.inject.Inject

class GetGrouped @Inject constructor(
    internal val playlistRepository: PlaylistRepository,
    private val profileRepository: ProfileRepository,
    private val context: Context
) : UseCase<Pair<Map<String, List<PlaylistItemEntity>>, Map<String, List<PlaylistItemEntity>>>, GetGrouped.Params>() {
    override suspend fun run(params: Params): Either<Failure, Pair<Map<String, List<PlaylistItemEntity>>, Map<String, List<PlaylistItemEntity>>>> {
        // Rebuilds only when forced or when no linked map is cached; a playlist whose items are
        // all blacklisted leaves linkedMap empty, so it is rebuilt on every call.
        return if (params.force || playlistRepository.linkedMap.keys.isEmpty()) {
            // Each flatMap step runs only on Right, so a Failure from the profile or playlist
            // lookup is returned as is and the cached maps stay untouched.
            profileRepository.getCurrentProfile().flatMap { profile: ProfileEntity ->
                playlistRepository.getCurrentPlaylist().flatMap { playlist: PlaylistEntity ->

                    Log.d("mmm", "current - ${playlist.id} ${playlist.name}")
                    makeLinkedMap(
                            playlist.items,
                            profile.blockedNames
                        ).flatMap { linkedMap: Map<String, List<PlaylistItemEntity>> ->
                        makeGroupedMap(
                                playlist.items,
                                linkedMap,
                                profile.blockedNames
                            ).flatMap { groupedMap: Map<String, List<PlaylistItemEntity>> ->
                            this.playlistRepository.groupedMap = groupedMap
                            // Both maps are stored before returning, so the next non-forced call
                            // takes the else branch.
                            this.playlistRepository.linkedMap = linkedMap
                            Either.Right(Pair(linkedMap, groupedMap))
                        }
                    }
                }
            }
        } else {
            Either.Right(
                Pair(
                    playlistRepository.linkedMap,
                    playlistRepository.groupedMap
                )
            )
        }
    }

    private fun getOtherGroupName(): String {
        return context.getString(R.string.other_group)
    }

    // Groups items by their group name, keeping one entry per synName in each group
    internal fun makeGroupedMap(
        playlistItems: List<PlaylistItemEntity>,
        linkedMap: Map<String, List<PlaylistItemEntity>>,
        blackList: List<String>
    ): Either<Failure, MutableMap<String, MutableList<PlaylistItemEntity>>> {
        val returnMap = mutableMapOf<String, MutableList<PlaylistItemEntity>>()
        for (item in playlistItems) {
            if (blackList.contains(item.synName)) {
                continue
            }

            // Items with a null group are filed under the localized other-group name.
            val group = item.group ?: getOtherGroupName()
            if (returnMap[group] == null) {
                // The lookup matches on item.group, not the key, so a null-group item matches
                // other null-group entries; first and the !! succeed when linkedMap comes from
                // makeLinkedMap over the same items and blacklist, as in run, since the item
                // itself is in its list. Example: a1(News,TV), a2(News,Radio), a3(News,TV) give
                // {TV:[a1], Radio:[a2]}.
                var priorityItem = linkedMap[item.synName]!!.first { it.group == item.group }
                returnMap[group] = mutableListOf(priorityItem)
            } else if ((returnMap[group] ?: error("")).count {
                    it.synName == item.synName
                } == 0) {
                var priorityItem = linkedMap[item.synName]!!.first { it.group == item.group }
                (returnMap[group] ?: error("")).add(priorityItem)
            }

        }
        return Either.Right(returnMap)

    }


    // Collects all items sharing the same synName under that name
    internal fun makeLinkedMap(
        playlistItems: List<PlaylistItemEntity>,
        blackList: List<String>
    ): Either<Failure, MutableMap<String, MutableList<PlaylistItemEntity>>> {
        val returnMap = mutableMapOf<String, MutableList<PlaylistItemEntity>>()
        for (item in playlistItems) {
            if (blackList.contains(item.synName)) {
                continue
            }
            // Each list keeps playlist order, which is why makeGroupedMap's first match is the
            // earliest item in that group.
            if (returnMap[item.synName] == null) {
                returnMap[item.synName] = mutableListOf(item)
            } else {
                (returnMap[item.synName] ?: error("")).add(item)
            }

        }
        return Either.Right(returnMap)

    }

    /**
     * force set to true bypasses the cached maps and rebuilds both.
     */
    data class Params(val force: Boolean)
}
