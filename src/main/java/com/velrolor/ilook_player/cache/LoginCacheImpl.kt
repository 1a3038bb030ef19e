/*
 * Forwards token, language and account operations straight to SharedPrefsManager, adding no logic
 * of its own. Token and language calls return plain values, while account calls pass the manager's
 * Either results through unchanged.
 */
package com.velrolor.ilook_player.cache

import com.velrolor.ilook_player.data.account.LoginCache
import com.velrolor.ilook_player.domain.account.AccountEntity
import com.velrolor.ilook_player.domain.type.Either
import com.velrolor.ilook_player.domain.type.Failure
import com.velrolor.ilook_player.domain.type.None
import javax.inject.Inject

class LoginCacheImpl @Inject constructor(private val prefsManager: SharedPrefsManager) : LoginCache {
    override fun saveToken(token: String) {
        prefsManager.saveToken(token)
    }

    override fun getToken(): String {
        return prefsManager.getToken()
    }

    override fun deleteToken() {
        prefsManager.deleteToken()
    }

    /**
     * Returns deviceId, token and lang, with lang defaulting to "ru" when unset.
     */
    override fun getUserParams(): Map<String, String> {
        return prefsManager.getUserParams()
    }

    override fun saveCurrentLang(lang: String) {
        prefsManager.saveCurrentLang(lang)
    }

    override fun getCurrentLang(): String {
        return prefsManager.getCurrentLang()
    }

    /**
     * Removes the account fields and the token, but leaves device id and language in place.
     */
    override fun logout(): Either<Failure, None> {
        return prefsManager.removeAccount()
    }

    override fun getCurrentAccount(): Either<Failure, AccountEntity> {
        return prefsManager.getAccount()
    }

    override fun saveAccount(account: AccountEntity): Either<Failure, None> {
        return prefsManager.saveAccount(account)
    }

    /**
     * Counts as authenticated when a non-empty account id is stored; the token itself is not
     * checked.
     */
    override fun checkAuth(): Either<Failure, Boolean> {
        return prefsManager.containsAnyAccount()
    }
}
