/*
 * Checks where start-up routes the app in each account state: never signed in, signed in with a
 * linked playlist, signed in without one, and the server failing. Each case starts from launch or
 * signIn and waits for the activity it expects.
 */
package com.velrolor.ilook_player

import com.velrolor.ilook_player.ui.auth.AuthActivity
import com.velrolor.ilook_player.ui.error.ErrorActivity
import com.velrolor.ilook_player.ui.main.MainActivity
import com.velrolor.ilook_player.ui.qr.QRActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.Host
import stubs.StubServer

class RouteTest : AppTest() {

    @Test
    fun freshInstallShowsLogin() {
        awaitActivity<AuthActivity>(launch())
    }

    @Test
    fun signedInWithLinkedPlaylistShowsMain() {
        assertTrue(signIn() is MainActivity)
        assertEquals("the token from the login response is kept", true, prefs.getString("account_token", "")!!.isNotEmpty())
    }

    @Test
    fun noLinkedPlaylistShowsQrWhereToSiteCarriesTheTokenAndRetryRoutesAgain() {
        val qr = signIn("newcomer@example.com", "newcomer123")
        assertTrue(qr is QRActivity)
        qr.click(R.id.button_to_site)
        // Runs the QR screen until an external intent has been recorded.
        Host.run(qr) { Host.external.isNotEmpty() }
        // The link carries the stored account token as its query value.
        assertEquals("https://tv.example/redirect?token=" + prefs.getString("account_token", ""), Host.external.last().dataString)
        qr.click(R.id.button_retry)
        // Retry builds a new QRActivity, not the same instance again.
        await<QRActivity>(qr, "a new route") { it is QRActivity && it !== qr }
    }

    @Test
    fun otherFailureShowsErrorWithItsMessageAndRetryRoutesAgain() {
        signIn()
        // With the server stopped, the launch after sign-in fails and lands on the error screen.
        server.stop()
        val error = awaitActivity<ErrorActivity>(launch())
        assertEquals(app.getString(R.string.error_server), error.text(R.id.label_error_description))
        // The server restarts on the same port, so the client's base URL still reaches it.
        server = StubServer.start(server.port)
        error.click(R.id.button_retry)
        // After the restart, retrying ends at the login screen.
        awaitActivity<AuthActivity>(error)
    }
}
