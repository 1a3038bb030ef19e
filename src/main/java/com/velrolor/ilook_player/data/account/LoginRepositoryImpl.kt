/*
 * Combines remote account calls with the local cache and keeps the logged-in account in memory.
 * Registration, restore and login pass straight to the remote; checkAuth stores the returned
 * account, and logout clears it and deletes the cached token.
 */
package com.velrolor.ilook_player.data.account

import com.velrolor.ilook_player.domain.account.AccountEntity
import com.velrolor.ilook_player.domain.account.LoginRepository
import com.velrolor.ilook_player.domain.type.Either
import com.velrolor.ilook_player.domain.type.Failure
import com.velrolor.ilook_player.domain.type.onNext

class LoginRepositoryImpl(
  private val loginRemote: LoginRemote,
  private val loginCache: LoginCache)
: LoginRepository {

  override var user: AccountEntity? = null

  override fun isLoggedIn(): Boolean {
    return user != null
  }

  override fun logout(): Either<Failure, Boolean> {
    // Cleared before the remote call, so the in-memory session ends even when the server logout
    // fails.
    user = null
    return loginRemote.logout().onNext { loginCache.deleteToken() }
  }

  override fun checkAuth(): Either<Failure, AccountEntity> {
    return loginRemote.checkAuth().onNext { setLoggedInUser(it) }
  }

  override fun registration(email: String): Either<Failure, Boolean> {
    return loginRemote.registration(email)
  }

  override fun restore(email: String): Either<Failure, Boolean> {
    return loginRemote.restore(email)
  }

  override fun login(email: String, password: String): Either<Failure, Boolean> {
    return loginRemote.login(email, password)
  }

  private fun setLoggedInUser(user: AccountEntity) {
    this.user = user
  }
}
