/*
 * Use case that returns the list of profiles from the repository; it takes None as input and
 * passes the repository's Either back unchanged, Failure included.
 */
package com.velrolor.ilook_player.domain.profile

import com.velrolor.ilook_player.domain.interactor.UseCase
import com.velrolor.ilook_player.domain.type.Either
import com.velrolor.ilook_player.domain.type.Failure
import com.velrolor.ilook_player.domain.type.None
import javax.inject.Inject

class GetProfiles @Inject constructor(
    private val profileRepository: ProfileRepository
) : UseCase<List<ProfileEntity>, None>() {

    override suspend fun run(params: None): Either<Failure, List<ProfileEntity>> =
        profileRepository.getProfiles()
}
