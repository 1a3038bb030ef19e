/*
 * Drives the registration screen. The email field and the terms switch feed the view model's
 * validation, and the form state it returns enables the register button and shows or clears the
 * email error. Pressing register sends the email to the view model, and a result is turned into a
 * success message and navigation to the login screen, while failures go to the shared
 * handleFailure. All three observers are registered in onCreate, before onCreateView wires up the
 * inputs.
 */
package com.velrolor.ilook_player.ui.registr

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.velrolor.ilook_player.R
import com.velrolor.ilook_player.databinding.FragmentRegistrBinding
import com.velrolor.ilook_player.presentation.viewmodel.RegistrViewModel
import com.velrolor.ilook_player.ui.App
import com.velrolor.ilook_player.ui.core.BaseActivity
import com.velrolor.ilook_player.ui.core.BaseFragment
import com.velrolor.ilook_player.ui.ext.onFailure
import com.velrolor.ilook_player.ui.ext.onSuccess
import com.velrolor.ilook_player.ui.login.afterTextChanged
import com.velrolor.ilook_player.ui.registr.form.RegistrFormState

class RegistrFragment : BaseFragment<FragmentRegistrBinding>() {

    companion object {
        val TAG = RegistrFragment::class.simpleName
    }

    override val titleToolbar: Int? = R.string.title_fragment_registr

    private lateinit var registrViewModel: RegistrViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        App.appComponent.inject(this)

        registrViewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(RegistrViewModel::class.java)

        registrViewModel.run {
            onSuccess(registrFormState, ::onChangeFormState)
            onSuccess(registrResult, ::onRegistrResult)
            onFailure(failureData, ::handleFailure)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentRegistrBinding.inflate(inflater, container, false)
        val root = binding.root

        val login = binding.emailField
        val switchAllowTerms = binding.switchAllowTerms
        val registr = binding.registr

        // Both listeners send the current email and switch state together, so validation always
        // sees the latest pair whichever input changed.
        login.afterTextChanged {
            registrViewModel.registrDataChanged(
                login.text.toString(),
                switchAllowTerms.isChecked
            )
        }

        switchAllowTerms.setOnCheckedChangeListener { _, _ ->
            registrViewModel.registrDataChanged(
                login.text.toString(),
                switchAllowTerms.isChecked
            )
        }

        // Only the email text is sent; the switch affects the request only through the button's
        // enabled state.
        registr.setOnClickListener {
            registrViewModel.registr(login.text.toString())
        }

        binding.buttonToSite.setOnClickListener {
            // If no app can handle the view intent, the exception is caught and its stack trace
            // printed, so the click does not crash the fragment.
            try {
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://vendor.example/detail/player")
                )
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }

        // скрывать клавиатуру по касанию
        root.setOnTouchListener { v, event ->
            (activity as? BaseActivity)?.hideSoftKeyboard()
            // Returning true consumes every touch that reaches the root view.
            true
        }

        return root
    }

    private fun onChangeFormState(formState: RegistrFormState?) {
        // A null state is ignored and leaves the button and the error as they were.
        formState ?: return

        binding.registr.isEnabled = formState.isDataValid

        // emailError is a string resource id resolved through getString; when it is absent any
        // earlier error is cleared.
        formState.emailError?.let { error ->
            binding.emailField.error = getString(error)
        } ?: run {
            binding.emailField.error = null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun onRegistrResult(registrResult: Boolean?) {
        // Any non-null result shows the success message, when the activity is a BaseActivity, and
        // then navigates to the login screen.
        registrResult ?: return

        (activity as? BaseActivity)
            ?.let { it.showMessage(it.getString(R.string.success_registration)) }

        findNavController().navigate(R.id.action_RegistrFragment_to_LoginFragment)
    }
}
