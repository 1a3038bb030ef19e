/*
 * Use case that takes no input and returns, from a single repository call, the list of profiles
 * paired with a String id.
 */
package com.velrolor.ilook_player.domain.profile

import com.velrolor.ilook_player.domain.interactor.UseCase
import com.velrolor.ilook_player.domain.type.Either
import com.velrolor.ilook_player.domain.type.Failure
import com.velrolor.ilook_player.domain.type.None
import javax.inject.Inject

class GetProfileAndCurrentId @Inject constructor(
    private val profileRepository: ProfileRepository
) : UseCase<Pair<List<ProfileEntity>, String>, None>() {

    /**
     * Pair.first is the profile list and second is the String the repository supplies.
     */
    override suspend fun run(params: None): Either<Failure, Pair<List<ProfileEntity>, String>> =
        profileRepository.getProfilesAndCurrentId()
}
