/*
 * Gives fragments a typed binding holder, injected factory and navigator, toolbar setup on resume,
 * and wrappers that forward work to the host activity. Each wrapper goes through base, so it does
 * nothing when the host is not a BaseActivity.
 */
package com.velrolor.ilook_player.ui.core

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.velrolor.ilook_player.domain.type.Failure
import com.velrolor.ilook_player.ui.core.navigation.Navigator
import javax.inject.Inject

abstract class BaseFragment<T> : Fragment() {

    var _binding: T? = null

    /**
     * Throws when _binding is null, so subclasses must set it before any access.
     */
    val binding: T
        get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var navigator: Navigator

    /**
     * Left null, the toolbar's title and visibility are not touched on resume.
     */
    open val titleToolbar: Int? = null
    open val showToolbar: Boolean? = null

    override fun onResume() {
        super.onResume()
        base {
            if (showToolbar != null)
                if (showToolbar!!) {
                    supportActionBar?.show()
                } else {
                    supportActionBar?.hide()
                }
            if (titleToolbar != null) {
                supportActionBar?.title = getString(titleToolbar!!)
            }
        }
    }

    open fun onBackPressed() {

    }

    open fun handleProgress(status: Boolean?) {
        base {
            // Inside the block the BaseActivity receiver is innermost, so this calls the
            // activity's method rather than recursing.
            handleProgress(status)
        }
    }

    fun hideSoftKeyboard() {
        base {
            hideSoftKeyboard()
        }
    }

    fun handleFailure(failure: Failure?) {
        base {
            handleFailure(failure)
        }
    }

    fun showMessage(message: String) {
        base {
            showMessage(message)
        }
    }

    fun base(block: BaseActivity.() -> Unit) {
        (activity as? BaseActivity)?.block()
    }

    inline fun <reified T : ViewModel> viewModel(body: T.() -> Unit): T {
        // Scoped to this fragment, so the instance is not shared with the activity or with other
        // fragments.
        val vm = ViewModelProviders.of(this, viewModelFactory).get(T::class.java)
        vm.body()
        return vm
    }

    /**
     * Returns null without popping when the fragment has no fragment manager.
     */
    fun close() = fragmentManager?.popBackStack()

}
