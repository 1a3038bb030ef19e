/*
 * Runs a login screen that sends the email and password fields to LoginViewModel and reacts to
 * what it publishes. onCreate injects dependencies, obtains the view model and registers handlers
 * for form state, login result, progress and failure. onCreateView then inflates the binding and
 * wires the field, button and touch listeners, which rely on the view model that onCreate has
 * already set. Edits and Done actions send both fields for validation, and the resulting form
 * state enables the button and sets field errors. A non-null login result hides the keyboard,
 * shows a message, opens the main screen and finishes the host activity.
 */
package com.velrolor.ilook_player.ui.login

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProviders
import com.velrolor.ilook_player.R
import com.velrolor.ilook_player.databinding.FragmentLoginBinding
import com.velrolor.ilook_player.presentation.viewmodel.LoginViewModel
import com.velrolor.ilook_player.ui.App
import com.velrolor.ilook_player.ui.core.BaseActivity
import com.velrolor.ilook_player.ui.core.BaseFragment
import com.velrolor.ilook_player.ui.ext.onFailure
import com.velrolor.ilook_player.ui.ext.onSuccess
import com.velrolor.ilook_player.ui.login.form.LoginFormState

class LoginFragment : BaseFragment<FragmentLoginBinding>() {
    companion object {
        /**
         * simpleName is nullable in Kotlin reflection, so the tag is typed String?.
         */
        val TAG: String? = LoginFragment::class.simpleName
    }

    private lateinit var loginViewModel: LoginViewModel

    override val titleToolbar = R.string.title_fragment_login

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before the factory is read in the next statement.
        App.appComponent.inject(target = this)

        loginViewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(LoginViewModel::class.java)

        onSuccess(loginViewModel.loginFormState) { onChangeFormState(it) }

        onSuccess(loginViewModel.loginResult) { onLoginResult(it) }


        onSuccess(loginViewModel.progressData, ::handleProgress)

        onFailure(loginViewModel.failureData, ::handleFailure)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        _binding = FragmentLoginBinding.inflate(inflater, container, false)
        val root = binding.root

        val emailField = binding.emailField
        val passwordField = binding.passwordField
        val loginButton = binding.loginButton

        // Both fields are read on every change, so validation always sees the current pair rather
        // than only the edited field.
        emailField.afterTextChanged {
            loginViewModel.loginDataChanged(
                    emailField.text.toString(),
                    passwordField.text.toString()
            )
        }

        emailField.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE ->
                    loginViewModel.loginDataChanged(
                            emailField.text.toString(),
                            passwordField.text.toString()
                    )
            }
            // Returning false leaves the action unconsumed, so the keyboard's default Done
            // handling still runs.
            false
        }

        passwordField.afterTextChanged {
            loginViewModel.loginDataChanged(
                    emailField.text.toString(),
                    passwordField.text.toString()
            )
        }

        // This mirrors the email field's Done handling, so pressing Done in either field triggers
        // the same validation.
        passwordField.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE ->
                    loginViewModel.loginDataChanged(
                            emailField.text.toString(),
                            passwordField.text.toString()
                    )
            }
            false
        }

        loginButton.setOnClickListener {
            loginViewModel.login(emailField.text.toString(), passwordField.text.toString())
        }

        binding.buttonToSite.setOnClickListener {
            // If no installed app can view the link, the exception is caught and only logged, so
            // the tap has no visible effect.
            Intent(Intent.ACTION_VIEW, Uri.parse("https://player-vendor.example/detail/app")).also {
                try {
                    startActivity(it)
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
            }
        }

        // Returning true consumes touches on the root, so tapping outside the fields just
        // dismisses the keyboard.
        binding.root.setOnTouchListener { _, _ ->
            (activity as? BaseActivity)?.hideSoftKeyboard()
            true
        }

        return root
    }

    private fun onLoginResult(loginResult: Boolean?) {
        // A null value means there is nothing to act on yet.
        if (loginResult == null) {
            return
        }

        (activity as? BaseActivity)?.let {
            it.hideSoftKeyboard()

            it.showMessage(
                    it.getString(R.string.message_success_login)
            )
        }

        // Finishing the activity after navigation removes the login screen, so Back does not
        // return to it.
        activity?.let { activity ->
            navigator.showMain(activity)
            activity.finish()
        }
    }

    private fun onChangeFormState(formState: LoginFormState?) {
        if (formState == null) {
            return
        }
        // An error is set only when the state carries one, so a null error leaves whatever the
        // field already shows.
        binding.loginButton.isEnabled = formState.isDataValid
        formState.emailError?.let {
            binding.emailField.error = getString(it)
        }
        formState.passwordError?.let {
            binding.passwordField.error = getString(it)
        }
    }
}

/**
 * Runs action with the field's text after every change to it.
 */
fun EditText.afterTextChanged(action: (String) -> Unit) = doAfterTextChanged { action(it.toString()) }
