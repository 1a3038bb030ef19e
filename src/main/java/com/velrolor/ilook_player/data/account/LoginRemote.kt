/*
 * Declares the server-side account calls, each returning an Either with a Failure or a result;
 * checkAuth yields the account entity rather than a flag.
 */
package com.velrolor.ilook_player.data.account

import com.velrolor.ilook_player.domain.account.AccountEntity
import com.velrolor.ilook_player.domain.type.Either
import com.velrolor.ilook_player.domain.type.Failure

interface LoginRemote {

    fun login(email: String, password: String): Either<Failure, Boolean>

    fun logout(): Either<Failure, Boolean>

    fun registration(email: String): Either<Failure, Boolean>

    fun restore(email: String): Either<Failure, Boolean>

    fun checkAuth(): Either<Failure, AccountEntity>
}
