package com.velrolor.ilook_player.ui.registr.form

/**
 * Data validation state of the registration form.
 */
class RegistrFormState(
    val emailError: Int? = null,
    var allowTermsError: Int? = null,
    val isDataValid: Boolean = false
)
