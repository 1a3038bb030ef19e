/*
 * Picks the screen to open at startup by chaining callback-based checks: the authenticator's login
 * status, then a device refresh, then whether playlists are available. The outcome of each step
 * selects the QR, home, login or error screen. The most recent login or refresh failure is kept in
 * lastFailure for other code to read. Every screen method goes through the private reified
 * startActivity helper, which builds the Intent and can clear the back stack.
 */
package com.velrolor.ilook_player.ui.core.navigation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log

import com.velrolor.ilook_player.domain.device.ClearDevice
import com.velrolor.ilook_player.domain.device.DeviceEntity
import com.velrolor.ilook_player.domain.device.RefreshDevice
import com.velrolor.ilook_player.domain.playlist.AvailablePlaylistsPresent
import com.velrolor.ilook_player.domain.type.Either
import com.velrolor.ilook_player.domain.type.Failure
import com.velrolor.ilook_player.domain.type.None
import com.velrolor.ilook_player.presentation.Authenticator
import com.velrolor.ilook_player.ui.auth.AuthActivity
import com.velrolor.ilook_player.ui.core.PermissionManager
import com.velrolor.ilook_player.ui.error.ErrorActivity
import com.velrolor.ilook_player.ui.main.MainActivity
import com.velrolor.ilook_player.ui.qr.QRActivity

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class Navigator @Inject constructor(
    private val authenticator: Authenticator,
    private val permissionManager: PermissionManager,
    private val refreshDevice: RefreshDevice,
    private val clearDevice: ClearDevice,
    private val availablePlaylistsPresent: AvailablePlaylistsPresent
) {
	companion object {
		val TAG = Navigator::class.simpleName
	}

	/**
	 * Set from the login check, which resets it to null on success, and from a refresh failure; a
	 * failed playlist check leaves it unchanged.
	 */
	var lastFailure: Failure? = null

	fun showMain(context: Context) {
		authenticator.userLoggedIn { failure: Failure?, loggedIn: Boolean ->
			Log.d(TAG, "isUserLoggedIn $failure $loggedIn")
			lastFailure = failure
			// Only a logged-in result with no failure goes on to the device refresh; every other
			// case is routed to login or error below.
			if (failure == null && loggedIn) {
				refreshDevice(None()) { deviceRequest: Either<Failure, DeviceEntity> ->
					deviceRequest.either({ refreshFailure: Failure ->
						lastFailure = refreshFailure
						// The device is cleared before the error screen opens.
						clearDevice(None())
						showError(context, false)
					}, { device: DeviceEntity ->
						availablePlaylistsPresent(None()) { avalaibleRequst: Either<Failure, Boolean> ->
							avalaibleRequst.either({
								showError(context, false)
							}, {
								// True opens home; false sends the user to the QR screen.
								if (it) {
									showHome(context, false)
								} else {
									showQR(context, false)
								}
							})
						}
					})
				}
			} else {
				// Auth and token failures open login, other failures open error, and "no failure
				// but not logged in" also opens login.
				if (failure is Failure.AuthError || failure is Failure.TokenError) {
					showLogin(context, false)
				} else if (failure != null) {
					showError(context, false)
				} else {
					showLogin(context, false)
				}
			}
		}
	}

	fun showError(context: Context, newTask: Boolean = true, args: Bundle? = null) {
		context.startActivity<ErrorActivity>(newTask, args)
	}

	fun showQR(context: Context, newTask: Boolean = true) {
		context.startActivity<QRActivity>(newTask)
	}

	fun showLogin(context: Context, newTask: Boolean = true) {
		context.startActivity<AuthActivity>(newTask)
	}

	fun showHome(context: Context, newTask: Boolean = true) {
		context.startActivity<MainActivity>(newTask)
	}
}

private inline fun <reified T> Context.startActivity(newTask: Boolean = false, args: Bundle? = null) {
	val intent = Intent(this, T::class.java)
	// With newTask, both flags make the target the root of a fresh task with earlier activities
	// removed. showMain passes false, so its screens stack on the caller.
	if (newTask) {
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
	}
	// The bundle is put under the "args" key even when it is null.
	intent.putExtra("args", args)
	Log.d("savedInstanceState", "savedInstanceState0 $args")

	intent.putExtra("hello", "Hello World")
	this.startActivity(intent)
}
