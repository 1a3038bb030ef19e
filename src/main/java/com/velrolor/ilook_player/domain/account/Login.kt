/*
 * Use case that passes the email and password in Params to LoginRepository.login and returns its
 * Either, a Failure or a Boolean, unchanged.
 */
package com.velrolor.ilook_player.domain.account

import com.velrolor.ilook_player.domain.interactor.UseCase
import com.velrolor.ilook_player.domain.type.Either
import com.velrolor.ilook_player.domain.type.Failure

import javax.inject.Inject

class Login @Inject constructor(
    private val loginRepository: LoginRepository): UseCase<Boolean, Login.Params>() {

    override suspend fun run(params: Params): Either<Failure, Boolean>
        = loginRepository.login(params.email, params.password)

    data class Params(val email: String, val password: String)
}
