/*
 * Use case that passes the email from Params to LoginRepository.restore and hands back the
 * repository's Either of Failure or Boolean unchanged.
 */
package com.velrolor.ilook_player.domain.account

import com.velrolor.ilook_player.domain.interactor.UseCase
import com.velrolor.ilook_player.domain.type.Either
import com.velrolor.ilook_player.domain.type.Failure

import javax.inject.Inject

class Restore @Inject constructor(
    private val loginRepository: LoginRepository): UseCase<Boolean, Restore.Params>() {

    override suspend fun run(params: Params): Either<Failure, Boolean>
        = loginRepository.restore(params.email)

    data class Params(val email: String)
}
