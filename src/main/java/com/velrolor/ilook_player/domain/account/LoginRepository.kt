/*
 * Contract for account operations: each action returns Either a Failure or a result, and user
 * holds the current account, which may be null.
 */
package com.velrolor.ilook_player.domain.account

import com.velrolor.ilook_player.domain.type.Either
import com.velrolor.ilook_player.domain.type.Failure

interface LoginRepository {

    var user: AccountEntity?

    fun isLoggedIn(): Boolean

    fun login(email: String, password: String): Either<Failure, Boolean>
    fun registration(email: String): Either<Failure, Boolean>
    fun logout(): Either<Failure, Boolean>
    fun restore(email: String): Either<Failure, Boolean>

    fun checkAuth(): Either<Failure, AccountEntity>

}
