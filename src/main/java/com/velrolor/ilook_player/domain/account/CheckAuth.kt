/*
 * Use case that takes no input and passes the account check straight to LoginRepository.checkAuth,
 * returning either a Failure or the current AccountEntity.
 */
package com.velrolor.ilook_player.domain.account

import com.velrolor.ilook_player.domain.interactor.UseCase
import com.velrolor.ilook_player.domain.type.Either
import com.velrolor.ilook_player.domain.type.Failure
import com.velrolor.ilook_player.domain.type.None

import javax.inject.Inject

class CheckAuth @Inject constructor(
    private val loginRepository: LoginRepository): UseCase<AccountEntity, None>() {

    override suspend fun run(params: None): Either<Failure, AccountEntity>
        = loginRepository.checkAuth()

}
