/*
 * Wraps the CheckAuth use case in a callback that reports a failure and a logged-in flag.
 */
package com.velrolor.ilook_player.presentation

import com.velrolor.ilook_player.domain.account.CheckAuth
import com.velrolor.ilook_player.domain.type.Failure
import com.velrolor.ilook_player.domain.type.None

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class Authenticator @Inject constructor(
    val checkAuth: CheckAuth
) {

    /**
     * Any failure calls body with (failure, false). Any success, whatever its value, calls body
     * with (null, true).
     */
    fun userLoggedIn(body: (failure: Failure?, auth: Boolean) -> Unit) {
        checkAuth(None()) { answer ->
            answer.either({ failure ->
                body.invoke(failure, false)
            }, {
                body.invoke(null, true)
            })
        }
    }

}
