/*
 * Gives activities shared plumbing: an injected view-model factory, navigator and permission
 * manager, plus failure, progress, toast, keyboard and connectivity-colour helpers. Progress and
 * failure handling both end in the abstract progressStatus, which each subclass implements to show
 * or hide its own progress view, and failure handling always hides progress before showing a
 * message or opening login. Permission results are passed on to whatever request object the
 * permission manager holds at that moment. Two top-level helpers commit fragment transactions and
 * run a block only when an Activity is a BaseActivity.
 */
package com.velrolor.ilook_player.ui.core

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.velrolor.ilook_player.R
import com.velrolor.ilook_player.domain.type.Failure
import com.velrolor.ilook_player.ui.core.navigation.Navigator
import com.velrolor.ilook_player.util.Util
import javax.inject.Inject

abstract class BaseActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var permissionManager: PermissionManager

    /**
     * Connectivity is checked before the failure type. So while offline every failure, even a
     * token error, shows the network message rather than opening login. A null failure while
     * online falls through to the unknown-error message.
     */
    open fun handleFailure(failure: Failure?) {
        hideProgress()
        if (!Util.isOnline(this)) {
            showMessage(getString(R.string.error_network))
        } else if (failure is Failure.NetworkConnectionError) {
            showMessage(getString(R.string.error_network))
        } else if (failure is Failure.ServerError) {
            showMessage(getString(R.string.error_server))
        } else if (failure is Failure.AuthError) {
            showMessage(getString(R.string.error_auth))
        } else if (failure is Failure.TokenError) {
            navigator.showLogin(this)
        } else if (failure is Failure.UpdateError) {
            showMessage(getString(R.string.error_update))
        } else {
            showMessage(getString(R.string.error_unknown))
        }
    }

    /**
     * A null status is treated like false and hides progress.
     */
    open fun handleProgress(status: Boolean?) {
        if (status == true) showProgress() else hideProgress()
    }

    /**
     * Gets View.VISIBLE or View.GONE from showProgress and hideProgress, and the subclass applies
     * it to its own progress view.
     */
    abstract fun progressStatus(viewStatus: Int)

    private fun showProgress() = progressStatus(View.VISIBLE)

    private fun hideProgress() = progressStatus(View.GONE)

    open fun showMessage(message: String) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

    /**
     * Gets the activity-scoped instance of T, creating it through the injected factory if needed,
     * and runs body on it before returning it. Calling this before injection fails on the
     * uninitialised lateinit factory.
     */
    inline fun <reified T : ViewModel> viewModel(body: T.() -> Unit): T {
        val vm = ViewModelProvider(this, viewModelFactory).get(T::class.java)
        vm.body()
        return vm
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Skipped when no request object is set, so results with nothing waiting for them are
        // dropped.
        permissionManager.requestObject?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    val navController: NavController get() {
        // Looked up again on every access, so the current layout must hold a nav host with this
        // id.
        return findNavController(R.id.nav_host_fragment_content_main)
    }

    // Recolours the status bar whenever connectivity is lost or restored
    var broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(
            context: Context,
            intent: Intent
        ) {
            // A missing extra defaults to false and is treated as connected.
            val noConnectivity = intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false)
            if (noConnectivity) {
                disconnected()
            } else {
                connected()
            }
        }
    }

    fun disconnected() {
        val color = ContextCompat.getColor(this, R.color.circle_lock_screen_pf)
        Util.setStatusBarColor(this.window, color)
    }

    fun connected() {
        val color = ContextCompat.getColor(this, R.color.colorAccent)
        Util.setStatusBarColor(this.window, color)
    }

    fun hideSoftKeyboard() {
        // With no focused view there is no window token to use, so nothing is done.
        currentFocus?.let {
            val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as (InputMethodManager)
            inputMethodManager.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }
}

/**
 * The lambda must return the transaction it built so that it can be committed; commit schedules
 * the change rather than running it at once.
 */
fun FragmentManager.inTransaction(func: FragmentTransaction.() -> FragmentTransaction) =
    beginTransaction().func().commit()

/**
 * Nullable receiver: the block is skipped silently when the activity is null or not a
 * BaseActivity.
 */
inline fun Activity?.base(block: BaseActivity.() -> Unit) {
    (this as? BaseActivity)?.block()
}
