/*
 * Non-suspending contract for reading profiles and switching the current one; each method wraps
 * its result or a Failure in Either.
 */
package com.velrolor.ilook_player.domain.profile

import com.velrolor.ilook_player.domain.type.Either
import com.velrolor.ilook_player.domain.type.Failure

interface ProfileRepository {

    fun getProfilesAndCurrentId(): Either<Failure, Pair<List<ProfileEntity>, String>>

    fun getProfiles(): Either<Failure, List<ProfileEntity>>

    fun getCurrentProfile(): Either<Failure, ProfileEntity>

    fun setCurrentProfile(profileId:String): Either<Failure, ProfileEntity>
}
