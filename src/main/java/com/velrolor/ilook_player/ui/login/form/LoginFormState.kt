package com.velrolor.ilook_player.ui.login.form

/**
 * Data validation state of the login form.
 */
data class LoginFormState(
        var emailError: Int? = null,
        var passwordError: Int? = null,
        var isDataValid: Boolean = false
)
