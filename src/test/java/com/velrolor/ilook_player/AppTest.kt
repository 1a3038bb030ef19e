package com.velrolor.ilook_player

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.velrolor.ilook_player.domain.events.EventManager
import com.velrolor.ilook_player.ui.App
import com.velrolor.ilook_player.ui.auth.AuthActivity
import com.velrolor.ilook_player.ui.core.navigation.RouteActivity
import com.velrolor.ilook_player.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubs.Host
import stubs.StubServer
import kotlin.concurrent.thread

/** The app in its host, against a fresh stub server for each test. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
abstract class AppTest {
    lateinit var server: StubServer
    val app get() = RuntimeEnvironment.getApplication()
    val prefs get() = app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE)

    @Before
    fun startServer() {
        server = StubServer.start()
        System.setProperty("app.server", server.baseUrl)
        // Robolectric keeps statics from test to test; a new process would have none of them
        thread { App.database!!.clearAllTables() }.join()
        EventManager::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
        App.eventer = EventManager.getInstance()
        Host.external.clear()
    }

    @After
    fun stopServer() = server.stop()

    /** Runs the app until cond() holds, starting the activities it asks for; fails when it never does. */
    fun <A : Activity> await(from: Activity, what: String = "", cond: (Activity) -> Boolean): A {
        val a = Host.run(from, done = cond)
        assertTrue("not reached: $what (at ${a.javaClass.simpleName})", cond(a))
        @Suppress("UNCHECKED_CAST") return a as A
    }

    inline fun <reified A : Activity> awaitActivity(from: Activity): A = await(from, A::class.java.simpleName) { it is A }

    fun until(seconds: Int = 30, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (!cond() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("condition not met in ${seconds}s", cond())
    }

    /** The launcher activity, as a tap on the app's icon starts it. */
    fun launch(): Activity = Host.start(RouteActivity::class.java)

    /** Signs in through the login screen and returns the screen the app routes to. */
    fun signIn(email: String = "viewer@example.com", password: String = "viewer123"): Activity {
        val auth = awaitActivity<AuthActivity>(launch())
        auth.type(R.id.email_field, email)
        auth.type(R.id.password_field, password)
        auth.click(R.id.login_button)
        return await(auth, "the screen after login") { it !is AuthActivity }
    }

    /** Signs in and waits until the main screen has loaded the channels. */
    fun main(): MainActivity = (signIn() as MainActivity).also { m ->
        until { m.playlistViewModel.getGroupedResult.value != null }
    }

    /** The view and all views below it. */
    fun View.all(): Sequence<View> = sequenceOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { g.getChildAt(it).all() } } ?: emptySequence())

    fun Activity.type(id: Int, text: String) = findViewById<EditText>(id)!!.setText(text)
    fun Activity.click(id: Int) = assertTrue(findViewById<View>(id)!!.performClick())
    fun Activity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()
    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()
}
