/*
 * Connects LoginRemote to ApiService for login, logout, registration, restore and session checks.
 * Login, registration and restore build dedicated headers from ApiUtil carrying the credentials or
 * email, while logout and checkAuth reuse the default headers. Each call runs through Request.make
 * with a lambda that maps the response body to the returned value.
 */
package com.velrolor.ilook_player.remote.login

import android.util.Log

import com.velrolor.ilook_player.data.account.LoginRemote
import com.velrolor.ilook_player.domain.account.AccountEntity
import com.velrolor.ilook_player.domain.type.Either
import com.velrolor.ilook_player.domain.type.Failure
import com.velrolor.ilook_player.remote.core.ApiUtil
import com.velrolor.ilook_player.remote.core.Request
import com.velrolor.ilook_player.remote.service.ApiService

import javax.inject.Inject

class LoginRemoteImpl @Inject constructor(
    private val request: Request,
    private val service: ApiService,
    private val apiUtil: ApiUtil
) : LoginRemote {


    override fun login(email: String, password: String): Either<Failure, Boolean> {
        val headers = apiUtil.createLoginHeaders(email, password)
        return request.make(service.login(headers)) { it.data.result }
    }

    override fun logout(): Either<Failure, Boolean> {
        val headers = apiUtil.getDefaultHeaders()
        return request.make(service.logout(headers)) { it.data.result }
    }

    override fun registration(email: String): Either<Failure, Boolean> {
        val headers = apiUtil.createRegistrHeaders(email)
        // This mapper returns data itself instead of data.result, so here the response's data
        // field is the Boolean outcome.
        return request.make(service.register(headers)) { it.data }
    }

    override fun restore(email: String): Either<Failure, Boolean> {
        // Restore reuses the registration header builder, so both requests carry the email in the
        // same headers.
        val headers = apiUtil.createRegistrHeaders(email)
        return request.make(service.restore(headers)) { it.data }
    }

    override fun checkAuth(): Either<Failure, AccountEntity> {
        Log.d("isUserLoggedIn", "isUserLoggedIn test")
        val headers = apiUtil.getDefaultHeaders()
        // The whole response is logged before its data.result is returned as the AccountEntity.
        return request.make(service.checkAuth(headers)) { baseEntity ->
            Log.d("isUserLoggedIn", "isUserLoggedIn $baseEntity")
            baseEntity.data.result
        }
    }
}
