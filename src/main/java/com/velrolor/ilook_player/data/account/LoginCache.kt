/*
 * Declares local persistence for the session: the auth token, the chosen language, the current
 * account and user parameters. Token and language calls use plain values, while account and auth
 * calls report failures through Either.
 */
package com.velrolor.ilook_player.data.account

import com.velrolor.ilook_player.domain.account.AccountEntity
import com.velrolor.ilook_player.domain.type.Either
import com.velrolor.ilook_player.domain.type.Failure
import com.velrolor.ilook_player.domain.type.None

interface LoginCache {

    fun saveToken(token: String)

    fun getToken(): String

    fun deleteToken()

    fun checkAuth(): Either<Failure, Boolean>

    fun logout(): Either<Failure, None>

    fun getCurrentAccount(): Either<Failure, AccountEntity>

    fun saveCurrentLang(lang: String)

    fun getCurrentLang(): String

    fun saveAccount(account: AccountEntity): Either<Failure, None>

    fun getUserParams(): Map<String, String>
}
