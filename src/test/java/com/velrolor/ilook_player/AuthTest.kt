/*
 * Drives the sign-in, registration, error and connectivity screens against the stub server, and
 * checks the login cache and login headers on their own. Each screen test starts from the launcher
 * through AppTest's helpers, types and taps, then checks enabled states, field errors, toasts,
 * prefs, started activities or the mails the server recorded. Steps that wait on work use until(),
 * which idles the main looper between polls.
 */
package com.velrolor.ilook_player

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.widget.CompoundButton
import android.widget.TextView
import com.velrolor.ilook_player.cache.LoginCacheImpl
import com.velrolor.ilook_player.cache.SharedPrefsManager
import com.velrolor.ilook_player.domain.account.AccountEntity
import com.velrolor.ilook_player.domain.type.Either
import com.velrolor.ilook_player.remote.core.ApiUtil
import com.velrolor.ilook_player.ui.auth.AuthActivity
import com.velrolor.ilook_player.ui.error.ErrorActivity
import com.velrolor.ilook_player.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class AuthTest : AppTest() {

    private fun AuthActivity.enabled(id: Int) = findViewById<TextView>(id)!!.isEnabled
    private fun AuthActivity.error(id: Int) = findViewById<TextView>(id)!!.error?.toString()
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    // Sign in

    @Test
    fun signInEnablesTheButtonForValidInputShowsSuccessAndRoutesOn() {
        val auth = awaitActivity<AuthActivity>(launch())
        // The button starts disabled while both fields are empty and is enabled once both pass
        // validation.
        assertFalse(auth.enabled(R.id.login_button))
        auth.type(R.id.email_field, "viewer@example.com")
        auth.type(R.id.password_field, "viewer123")
        assertTrue(auth.enabled(R.id.login_button))
        auth.click(R.id.login_button)
        awaitActivity<MainActivity>(auth)
        // showedToast searches every toast shown, not only the latest, so the success message is
        // found even if another toast followed it.
        assertTrue(ShadowToast.showedToast(app.getString(R.string.message_success_login)))
    }

    @Test
    fun theCacheReportsAnAccountOnlyOnceOneIsSaved() {
        val cache = LoginCacheImpl(SharedPrefsManager(prefs))
        // A fresh cache reports Right(false), not a Left: having no account is a result, not a
        // failure.
        assertEquals(Either.Right(false), cache.checkAuth())
        cache.saveAccount(AccountEntity("a1", "Viewer", null))
        assertEquals(Either.Right(true), cache.checkAuth())
    }

    @Test
    fun loginHeadersGiveTheTimeWithThreeMillisecondDigits() {
        val util = ApiUtil(SharedPrefsManager(prefs))
        // Polls for just over a second with 5 ms gaps so that times with leading zeros in the
        // milliseconds occur; a time such as 12.050 must not come out as 12.05.
        val end = System.currentTimeMillis() + 1100
        while (System.currentTimeMillis() < end) {
            val time = util.createLoginHeaders("viewer@example.com", "viewer123")["time"]!!
            assertTrue(time, time.matches(Regex("\\d+\\.\\d{3}")))
            Thread.sleep(5)
        }
    }

    @Test
    fun loginFormShowsTheErrorAndDisablesTheButtonForInvalidInput() {
        val auth = awaitActivity<AuthActivity>(launch())
        // The password is set first, so once the email turns valid, only the email decides whether
        // the button is enabled.
        auth.type(R.id.password_field, "123456")
        auth.type(R.id.email_field, "a@")
        assertEquals(app.getString(R.string.error_invalid_email), auth.error(R.id.email_field))
        assertFalse(auth.enabled(R.id.login_button))
        auth.type(R.id.email_field, "alice")
        // The check rejects a trailing @ but does not require one, so a bare name is accepted.
        assertTrue("a name without @ passes", auth.enabled(R.id.login_button))
        // Five characters fail the password check while six passed above, so the minimum length is
        // six.
        auth.type(R.id.password_field, "12345")
        assertEquals(app.getString(R.string.error_invalid_password), auth.error(R.id.password_field))
        assertFalse(auth.enabled(R.id.login_button))
    }

    @Test
    fun wrongPasswordShowsTheAuthErrorAndStaysOnLogin() {
        val auth = awaitActivity<AuthActivity>(launch())
        auth.type(R.id.email_field, "viewer@example.com")
        auth.type(R.id.password_field, "viewer124")
        auth.click(R.id.login_button)
        // Waits for the auth-error toast rather than using a fixed delay.
        until { lastToast() == app.getString(R.string.error_auth) }
        assertNull(shadowOf(app).nextStartedActivity)
        // An empty default shows that no account_token was written for the failed login.
        assertEquals("", prefs.getString("account_token", ""))
    }

    // Register

    private fun openRegistr(): AuthActivity {
        val auth = awaitActivity<AuthActivity>(launch())
        auth.click(R.id.action_registr)
        // The register screen appears through navigation, so the test polls for its button before
        // checking the menu.
        until { auth.findViewById<TextView>(R.id.registr) != null }
        // While the register screen is shown, the menu item that opens it is hidden.
        assertFalse(auth.actionMenu!!.findItem(R.id.action_registr).isVisible)
        return auth
    }

    private fun AuthActivity.acceptTerms() = findViewById<CompoundButton>(R.id.switch_allow_terms)!!.performClick()

    private fun register(auth: AuthActivity, email: String) {
        auth.type(R.id.email_field, email)
        auth.acceptTerms()
        assertTrue(auth.enabled(R.id.registr))
        auth.click(R.id.registr)
        // Success navigates back to the login destination, where the register item shows again.
        until { auth.navController.currentDestination?.id == R.id.LoginFragment }
        assertEquals(app.getString(R.string.success_registration), lastToast())
        assertTrue(auth.actionMenu!!.findItem(R.id.action_registr).isVisible)
    }

    @Test
    fun registerMailsAPasswordShowsSuccessAndReturnsToLogin() {
        register(openRegistr(), "fresh@example.com")
        // The stub server records one mail per address; a new address must receive a non-empty
        // mail.
        assertTrue(server.mails["fresh@example.com"]!!.isNotEmpty())
    }

    @Test
    fun registeringAnExistingEmailFallsBackToRestore() {
        register(openRegistr(), "viewer@example.com")
        // For an address that already exists, the mail carries the account's existing password, so
        // registration falls back to restore.
        assertEquals("viewer123", server.mails["viewer@example.com"])
    }

    @Test
    fun registrScreenKeepsTheRegisterItemHiddenWhenRecreated() {
        val auth = Robolectric.buildActivity(AuthActivity::class.java).setup()
        auth.get().click(R.id.action_registr)
        until { auth.get().findViewById<TextView>(R.id.registr) != null }
        // recreate() rebuilds the activity as a configuration change would; the hidden menu item
        // must stay hidden afterwards.
        auth.recreate()
        assertFalse(auth.get().actionMenu!!.findItem(R.id.action_registr).isVisible)
    }

    @Test
    fun registrFormNeedsAValidEmailAndTheTermsSwitch() {
        val auth = openRegistr()
        auth.type(R.id.email_field, "a@")
        assertEquals(app.getString(R.string.error_invalid_email), auth.error(R.id.email_field))
        assertFalse(auth.enabled(R.id.registr))
        auth.type(R.id.email_field, "fresh@example.com")
        // A valid email clears the error, but the button stays disabled until the terms switch is
        // on.
        assertNull(auth.error(R.id.email_field))
        assertFalse(auth.enabled(R.id.registr))
        auth.acceptTerms()
        assertTrue(auth.enabled(R.id.registr))
    }

    // Error screen: handleFailure's messages (the server error and Retry are in RouteTest)

    @Test
    fun errorScreenShowsTheUpdateAndTheNetworkFailure() {
        signIn()
        // Changing the stored device id to d99 makes the next launch show the update error.
        prefs.edit().putString("device_id", "d99").commit()
        assertEquals(app.getString(R.string.error_update), awaitActivity<ErrorActivity>(launch()).text(R.id.label_error_description))
        // With no active network, the next launch shows the network error instead.
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        assertEquals(app.getString(R.string.error_network), awaitActivity<ErrorActivity>(launch()).text(R.id.label_error_description))
    }

    // Connectivity colour

    @Test
    fun statusBarColourFollowsConnectivityBroadcasts() {
        val auth = awaitActivity<AuthActivity>(launch())
        // EXTRA_NO_CONNECTIVITY set to true marks the broadcast as a loss of connection, which
        // turns the status bar to the lock-screen colour.
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, true))
        idle()
        assertEquals(app.getColor(R.color.circle_lock_screen_pf), auth.window.statusBarColor)
        // The same action without the extra counts as connected and restores the accent colour.
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        idle()
        assertEquals(app.getColor(R.color.colorAccent), auth.window.statusBarColor)
    }
}
