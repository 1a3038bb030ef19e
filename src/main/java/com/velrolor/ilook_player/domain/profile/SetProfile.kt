/*
 * Use case that switches the current profile by id, forwarding it to the repository and returning
 * the profile or Failure it yields.
 */
package com.velrolor.ilook_player.domain.profile

import com.velrolor.ilook_player.domain.interactor.UseCase
import com.velrolor.ilook_player.domain.type.Either
import com.velrolor.ilook_player.domain.type.Failure
import javax.inject.Inject

class SetProfile @Inject constructor(
    private val profileRepository: ProfileRepository
) : UseCase<ProfileEntity, SetProfile.Params>() {

    override suspend fun run(params: Params): Either<Failure, ProfileEntity> =
        profileRepository.setCurrentProfile(params.profileId)

    data class Params(val profileId: String)
}
