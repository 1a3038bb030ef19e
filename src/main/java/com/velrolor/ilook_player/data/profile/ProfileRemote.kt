/*
 * Remote source for profiles: lists them, fetches the current one and sets the current one by id.
 */
package com.velrolor.ilook_player.data.profile

import com.velrolor.ilook_player.domain.profile.ProfileEntity
import com.velrolor.ilook_player.domain.type.Either
import com.velrolor.ilook_player.domain.type.Failure

interface ProfileRemote {
    fun getProfiles(): Either<Failure, List<ProfileEntity>>
    fun getCurrentProfile(): Either<Failure, ProfileEntity>
    /**
     * ProfileRepositoryImpl treats a false result as SetProfileError.
     */
    fun setCurrentProfile(profileId: String): Either<Failure, Boolean>
}
