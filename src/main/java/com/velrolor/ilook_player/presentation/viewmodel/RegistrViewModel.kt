/*
 * Drives the registration screen. registr sends an email to the registration use case, and if that
 * account already exists it falls back to the restore use case for the same email. Either path
 * publishes a Boolean to registrResult. emailForRestore carries the submitted email from the
 * failed registration into restore. Separately, registrDataChanged validates form input into
 * registrFormState.
 */
package com.velrolor.ilook_player.presentation.viewmodel

import android.util.Patterns
import androidx.lifecycle.MutableLiveData
import com.velrolor.ilook_player.R
import com.velrolor.ilook_player.domain.account.Registration
import com.velrolor.ilook_player.domain.account.Restore
import com.velrolor.ilook_player.domain.type.Failure
import com.velrolor.ilook_player.ui.registr.form.RegistrFormState
import javax.inject.Inject

class RegistrViewModel @Inject constructor(
    private val registrUseCase: Registration,
    private val restoreUseCase: Restore
) : BaseViewModel() {

    var registrResult= MutableLiveData<Boolean>()
    var registrFormState= MutableLiveData<RegistrFormState>()

    var emailForRestore:String=""

    fun registr(email: String){
        updateProgress(true)
        // Saved before the call because the failure callback gets only the Failure, and a fallback
        // restore needs the submitted email.
        emailForRestore = email
        registrUseCase.invoke(Registration.Params(email)){
            it.either({
                handleFailOrContinue(it)
            },{
                handleRegistrResult(it)
            })
        }
    }

    fun restore(email: String){
        updateProgress(true)
        restoreUseCase.invoke(Restore.Params(email)){
            it.either({
                handleFailure(it)
            },{
                handleRegistrResult(it)
            })
        }
    }

    private fun handleFailOrContinue(failure: Failure) {
        // Progress is cleared here, but for an existing email restore turns it straight back on.
        updateProgress(false)
        when(failure) {
            // Account already exists: restore access for the same email instead
            is Failure.EmailAlreadyExistError -> {
                restore(emailForRestore)
            }
            else -> handleFailure(failure)
        }
    }

    private fun handleRegistrResult(registrResult: Boolean){
        updateProgress(false)
        // Results from registration and from restore both end up here, so observers cannot tell
        // which use case produced the value.
        this.registrResult.value=registrResult
    }

    override fun onCleared() {
        super.onCleared()
        registrUseCase.unsubscribe()
        // Released too because registr can start restore through the fallback.
        restoreUseCase.unsubscribe()
    }

    /**
     * The checks run in order and report only the first error. For example, "abc" with terms
     * unchecked passes the email check (non-blank, no '@') and yields only allowTermsError.
     */
    fun registrDataChanged(email: String,allowTerms:Boolean) {
        if (!isEmailValid(email)) {
            registrFormState.value= RegistrFormState(emailError = R.string.error_invalid_email)
        } else if(!allowTerms){
            registrFormState.value= RegistrFormState(allowTermsError = R.string.error_must_allow_terms)
        } else {
            registrFormState.value= RegistrFormState(isDataValid =true)
        }
    }

    // Input with '@' must be a valid email; otherwise any non-blank value is accepted
    private fun isEmailValid(email: String): Boolean {
        return if (email.contains('@')) {
            Patterns.EMAIL_ADDRESS.matcher(email).matches()
        } else {
            email.isNotBlank()
        }
    }
}
