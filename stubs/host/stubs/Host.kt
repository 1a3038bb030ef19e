// Stands in for the device's part of a start: Robolectric is the host, and this starts each activity the app asks
// for in turn, as Android would, running the main looper while the app's background work goes on.
package stubs

import android.app.Activity
import android.content.Intent
import android.os.Looper
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

object Host {

    /** Runs the main looper until done() holds or the time is up, starting each activity the app asks for. */
    fun run(first: Activity, seconds: Int = 20, done: (Activity) -> Boolean): Activity {
        var current = first
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!done(current) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            val next: Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            if (next == null) Thread.sleep(20)
            else current = Robolectric.buildActivity(Class.forName(next.component!!.className).asSubclass(Activity::class.java), next).setup().get()
        }
        shadowOf(Looper.getMainLooper()).idle()
        return current
    }

    /** Launches the activity as the launcher does and follows the app until it has started nothing for a while. */
    fun launch(cls: Class<out Activity>): Activity {
        var changed = System.currentTimeMillis()
        var last: Activity? = null
        return run(Robolectric.buildActivity(cls).setup().get()) {
            if (it !== last) { last = it; changed = System.currentTimeMillis() }
            System.currentTimeMillis() - changed > 3000
        }
    }
}
