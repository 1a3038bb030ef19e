/*
 * Drives sign-in, sign-out, session checks and live validation of the login form. checkAuth,
 * logout and login each turn progress on and start their use case. The matching handle method
 * turns progress off and posts the value to its LiveData, while failures go to the inherited
 * handleFailure. loginDataChanged calls no use case and only publishes a LoginFormState built from
 * the two private validators. onCleared unsubscribes all three use cases.
 */
package com.velrolor.ilook_player.presentation.viewmodel

import android.util.Patterns

import androidx.lifecycle.MutableLiveData

import com.velrolor.ilook_player.R
import com.velrolor.ilook_player.domain.account.AccountEntity
import com.velrolor.ilook_player.domain.account.CheckAuth
import com.velrolor.ilook_player.domain.account.Login
import com.velrolor.ilook_player.domain.account.Logout
import com.velrolor.ilook_player.domain.type.None
import com.velrolor.ilook_player.ui.login.form.LoginFormState

import javax.inject.Inject

class LoginViewModel @Inject constructor(
    private val loginUseCase: Login,
    private val logoutUseCase: Logout,
    private val checkAuthUseCase: CheckAuth
    ): BaseViewModel() {

    var checkAuthResult: MutableLiveData<AccountEntity> = MutableLiveData()

    var logoutResult: MutableLiveData<Boolean> = MutableLiveData()

    var loginResult: MutableLiveData<Boolean> = MutableLiveData()

    var loginFormState: MutableLiveData<LoginFormState> = MutableLiveData()

    fun checkAuth() {
        updateProgress(true)
        checkAuthUseCase(None()) {it.either(::handleFailure, ::handleCheckAuthResult)}
    }

    fun logout() {
        updateProgress(true)
        logoutUseCase(None()) {it.either(::handleFailure, ::handleLogoutResult)}
    }

    fun login(username: String, password: String) {
        updateProgress(true)
        loginUseCase(Login.Params(username,password)) { it.either(::handleFailure, ::handleLoginResult) }
    }

    internal fun handleCheckAuthResult(checkAuthResult: AccountEntity) {
        updateProgress(false)
        this.checkAuthResult.value = checkAuthResult
    }

    internal fun handleLogoutResult(logoutResult: Boolean) {
        updateProgress(false)
        this.logoutResult.value = logoutResult
    }

    internal fun handleLoginResult(loginResult: Boolean) {
        updateProgress(false)
        this.loginResult.value = loginResult
    }

    /**
     * Builds a fresh form state on every edit. The password error appears only once the username
     * is valid, so one error shows at a time. Example: "bob" with "12345" gives no email error, a
     * password error, and isDataValid false.
     */
    fun loginDataChanged(username: String, password: String) {
        val loginForm = LoginFormState()
        if (!isEmailValid(username)) {
            loginForm.emailError = R.string.error_invalid_email
        } else {
            loginForm.emailError = null
        }
        if (isEmailValid(username) && !isPasswordValid(password)) {
            loginForm.passwordError = R.string.error_invalid_password
        } else {
            loginForm.passwordError = null
        }
        // isDataValid needs both checks to pass, whichever error is shown. For example, "bob" with
        // "123456" gives no errors and true.
        loginForm.isDataValid = isPasswordValid(password) && isEmailValid(username)
        loginFormState.value = loginForm
    }

    /**
     * A value with '@' must match Android's EMAIL_ADDRESS pattern, while a value without '@'
     * passes if it is not blank. So "bob" is accepted, and "bob@" is rejected because it has an
     * '@' but fails the pattern.
     */
    private fun isEmailValid(email: String): Boolean {
        return if (email.contains('@')) {
            Patterns.EMAIL_ADDRESS.matcher(email).matches()
        } else {
            email.isNotBlank()
        }
    }

    /**
     * Needs at least six characters: "12345" fails and "123456" passes.
     */
    private fun isPasswordValid(password: String): Boolean {
        return password.length > 5
    }

    override fun onCleared() {
        super.onCleared()
        loginUseCase.unsubscribe()
        logoutUseCase.unsubscribe()
        checkAuthUseCase.unsubscribe()
    }

}
