// Stands in for the device's part of a start: Robolectric is the host, and this starts each activity the app asks
// for in turn, as Android would, running the main looper while the app's background work goes on.
package stubs

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

object Host {

    /** Intents for other apps (a browser), which this host only keeps. */
    val external = mutableListOf<Intent>()

    /** Runs the main looper until done() holds or the time is up, starting each activity the app asks for. */
    fun run(first: Activity, seconds: Int = 20, done: (Activity) -> Boolean): Activity {
        var current = first
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!done(current) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            val next: Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            if (next == null) Thread.sleep(20)
            else if (next.component == null) external += next
            else current = Robolectric.buildActivity(Class.forName(next.component!!.className).asSubclass(Activity::class.java), next).setup().get()
        }
        shadowOf(Looper.getMainLooper()).idle()
        return current
    }

    /** Starts the activity as the launcher does, on a device that has its id as every device has. */
    fun start(cls: Class<out Activity>): Activity {
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        if (Settings.Secure.getString(resolver, Settings.Secure.ANDROID_ID) == null) {
            Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, "9774d56d682e549c")
        }
        return Robolectric.buildActivity(cls).setup().get()
    }

    /** Launches the activity and follows the app until it has started nothing for a while. */
    fun launch(cls: Class<out Activity>): Activity {
        var changed = System.currentTimeMillis()
        var last: Activity? = null
        return run(start(cls)) {
            if (it !== last) { last = it; changed = System.currentTimeMillis() }
            System.currentTimeMillis() - changed > 3000
        }
    }
}
