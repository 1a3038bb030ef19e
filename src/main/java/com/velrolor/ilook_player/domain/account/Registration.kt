/*
 * Use case that sends only the email in Params to LoginRepository.registration and returns the
 * repository's Either of Failure or Boolean as it comes.
 */
package com.velrolor.ilook_player.domain.account

import com.velrolor.ilook_player.domain.interactor.UseCase
import com.velrolor.ilook_player.domain.type.Either
import com.velrolor.ilook_player.domain.type.Failure

import javax.inject.Inject

class Registration @Inject constructor(
    private val loginRepository: LoginRepository): UseCase<Boolean, Registration.Params>() {

    override suspend fun run(params: Params): Either<Failure, Boolean>
        = loginRepository.registration(params.email)

    data class Params(val email: String)
}
