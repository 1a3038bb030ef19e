/*
 * Use case that fetches the current profile; it needs no input, so it is typed on None, ignores
 * its params and returns the repository's Either directly.
 */
package com.velrolor.ilook_player.domain.profile

import com.velrolor.ilook_player.domain.interactor.UseCase
import com.velrolor.ilook_player.domain.type.Either
import com.velrolor.ilook_player.domain.type.Failure
import com.velrolor.ilook_player.domain.type.None
import javax.inject.Inject

class GetProfile @Inject constructor(
    private val profileRepository: ProfileRepository
) : UseCase<ProfileEntity, None>() {

    override suspend fun run(params: None): Either<Failure, ProfileEntity> =
        profileRepository.getCurrentProfile()
}
