/*
 * Use case that takes no input and passes logout straight to LoginRepository.logout, returning its
 * Either of Failure or Boolean unchanged.
 */
package com.velrolor.ilook_player.domain.account

import com.velrolor.ilook_player.domain.interactor.UseCase
import com.velrolor.ilook_player.domain.type.Either
import com.velrolor.ilook_player.domain.type.Failure
import com.velrolor.ilook_player.domain.type.None

import javax.inject.Inject

class Logout @Inject constructor(
    private val loginRepository: LoginRepository): UseCase<Boolean, None>() {

    override suspend fun run(params: None): Either<Failure, Boolean>
        = loginRepository.logout()

}
