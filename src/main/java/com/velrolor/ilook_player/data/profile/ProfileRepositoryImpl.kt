/*
 * Joins the remote profile source with the local cache of the current profile id. Reads go to the
 * remote, and whenever they yield a current profile its id is written to the cache.
 */
package com.velrolor.ilook_player.data.profile

import com.velrolor.ilook_player.domain.profile.ProfileEntity
import com.velrolor.ilook_player.domain.profile.ProfileRepository
import com.velrolor.ilook_player.domain.type.Either
import com.velrolor.ilook_player.domain.type.Failure
import com.velrolor.ilook_player.domain.type.flatMap
import com.velrolor.ilook_player.domain.type.onNext

class ProfileRepositoryImpl constructor(private val profileRemote: ProfileRemote, private val profileCache: ProfileCache) : ProfileRepository {

    /**
     * The cache is read first, and the remote call runs only inside the success branch that
     * supplies the id, so a cache failure returns without touching the remote.
     */
    override fun getProfilesAndCurrentId(): Either<Failure, Pair<List<ProfileEntity>, String>> =
        profileCache.getCurrentProfileId().flatMap { profileId ->
            profileRemote.getProfiles().flatMap { profiles ->
                Either.Right(Pair(profiles, profileId))
            }
        }

    /**
     * The declared type keeps the profile list as the result; the nested current-profile fetch
     * only refreshes the cache.
     */
    override fun getProfiles(): Either<Failure, List<ProfileEntity>> =
        profileRemote.getProfiles().onNext {
            profileRemote.getCurrentProfile().onNext { currentProfile ->
                profileCache.saveCurrentProfileId(currentProfile.id)
            }
        }

    override fun getCurrentProfile(): Either<Failure, ProfileEntity> =
        profileRemote.getCurrentProfile().onNext {
            profileCache.saveCurrentProfileId(it.id)
        }

    /**
     * The id is checked against the fetched list before the remote set: ids [a, b] with c gives
     * SetProfileError and no set call, so first cannot miss later.
     */
    override fun setCurrentProfile(profileId: String): Either<Failure, ProfileEntity> =
        profileRemote.getProfiles().flatMap { profiles ->
            if (profiles.map { it.id }.contains(profileId))
                profileRemote.setCurrentProfile(profileId).flatMap { success ->
                    if (success)
                        Either.Right(profiles.first {it.id == profileId})
                    else
                        Either.Left(Failure.SetProfileError)
                }
            else
                Either.Left(Failure.SetProfileError)
        }.onNext{
            profileCache.saveCurrentProfileId(it.id)
        }
}
