/*
 * Plays channels through the real PlayerFragment under Robolectric and reads the outcome from the
 * stream requests that the stub server records. tapChannel and stream link a UI action to the next
 * request for a uid by noting the request count before the action. delayOf then turns that
 * request's utc and lutc values into a delay in seconds. Gestures are synthetic MotionEvents sent
 * to the player view, and idle advances the main looper's clock so gesture and hide timeouts
 * expire. db runs Room work on another thread, and serverList reads the favourite or recent list
 * for the current profile back from the server.
 */
package com.velrolor.ilook_player

import android.app.AlertDialog
import android.content.res.Resources
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.MotionEvent.PointerCoords
import android.view.MotionEvent.PointerProperties
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.velrolor.ilook_player.db.AppDatabase
import com.velrolor.ilook_player.db.channels.ChannelEntity
import com.velrolor.ilook_player.db.similars.SimilarEntity
import com.velrolor.ilook_player.domain.playlist.getLastDelay
import com.velrolor.ilook_player.remote.service.ServiceFactory.APP_NAME
import com.velrolor.ilook_player.ui.App
import com.velrolor.ilook_player.ui.dialogs.ListItem
import com.velrolor.ilook_player.ui.main.MainActivity
import com.velrolor.ilook_player.ui.player.PlayerFragment
import com.velrolor.ilook_player.ui.slider.SliderFragment
import com.velrolor.ilook_player.util.TimeBlock
import com.velrolor.ilook_player.util.Util
import com.google.android.exoplayer2.Player
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.net.URL
import java.time.Duration
import java.util.Calendar
import kotlin.concurrent.thread

class PlayerTest : AppTest() {

    /**
     * Each test assigns this from signIn before any helper uses it.
     */
    lateinit var main: MainActivity
    /**
     * Looked up on each use rather than cached, because the fragment can be removed. first throws
     * when no player fragment exists.
     */
    val player get() = main.supportFragmentManager.fragments.filterIsInstance<PlayerFragment>().first()

    fun <T> db(block: AppDatabase.() -> T): T {
        var r: T? = null
        // Running the block on its own thread and joining keeps Room off the main thread, and the
        // result is ready when the call returns.
        thread { r = App.database!!.block() }.join()
        @Suppress("UNCHECKED_CAST") return r as T
    }

    /**
     * Moves Robolectric's main-looper clock forward and runs every task that falls due in that
     * window.
     */
    fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Taps the channel's tile in the grid and returns the stream request it leads to. */
    fun tapChannel(name: String, uid: String): String {
        var tile: View? = null
        // Searches the whole window, not only the nav host, and waits until the tile has been laid
        // out.
        until { tile = main.window.decorView.all().firstOrNull { it is TextView && it.id == R.id.titleLabel && it.text == name }; tile != null }
        while (tile!!.id != R.id.cardView) tile = tile!!.parent as View
        // The count taken before the click keeps an earlier request for the same uid from being
        // taken as this tap's request.
        val before = server.streamRequests().size
        // performClick returns true only when a click listener handled it.
        assertTrue(tile!!.performClick())
        return stream(uid, before)
    }

    /** Waits for the stream request, then lets the player's clock run until it has loaded it (the stub's segments hold no
     *  media, so loading ends in an error): ExoPlayer prepares only from the idle state, so a play started before that
     *  error arrives is lost. */
    fun stream(uid: String, after: Int): String {
        var r: String? = null
        // Requests made before the action are dropped, and the newest matching request wins.
        until { r = server.streamRequests().drop(after).lastOrNull { it.startsWith("/stream/$uid.m3u8") }; r != null }
        // Steps the clock in 10 ms slices until the player leaves the buffering state.
        until { idle(10); player.player.playbackState != Player.STATE_BUFFERING }
        return r!!
    }

    /** The delay a stream request asks for: lutc - utc, 0 for a live one. */
    fun delayOf(request: String) = Regex("utc=(\\d+)&lutc=(\\d+)").find(request)?.groupValues?.let { it[2].toInt() - it[1].toInt() } ?: 0

    /**
     * The reply is raw JSON, so callers look for a uid with a substring check.
     */
    fun serverList(kind: String) = URL("${server.baseUrl}/$APP_NAME/$kind/" + prefs.getString("profile_id", "")).openConnection()
        .apply { setRequestProperty("token", prefs.getString("account_token", "")) }.getInputStream().reader().readText()

    /**
     * One pointer per x value, all at y 100 with ids 0, 1 and so on. Passing the same down time
     * ties the events of one gesture together.
     */
    fun View.touch(down: Long, at: Long, action: Int, vararg xs: Float) = dispatchTouchEvent(MotionEvent.obtain(down, at, action, xs.size,
        Array(xs.size) { PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } },
        Array(xs.size) { PointerCoords().apply { x = xs[it]; y = 100f; pressure = 1f; size = 1f } }, 0, 0, 1f, 1f, 0, 0, 0, 0))

    /** n quick taps on a half of the player (the first two make a double tap), then the tap timeout passes. */
    fun taps(n: Int, left: Boolean) {
        // The tap lands 10 px in from the left edge or the right edge of the system display.
        val x = if (left) 10f else Resources.getSystem().displayMetrics.widthPixels - 10f
        val t = SystemClock.uptimeMillis()
        for (i in 0 until n) {
            player.playerView.touch(t + i * 100, t + i * 100, MotionEvent.ACTION_DOWN, x)
            // Each tap lifts 50 ms after it lands, and taps start 100 ms apart.
            player.playerView.touch(t + i * 100, t + i * 100 + 50, MotionEvent.ACTION_UP, x)
        }
        idle(350)
    }

    @Test
    fun tapPlaysThePreferredSourceFromItsSavedDelayAndAddsItToRecentlyAfter5s() {
        // The similars entry makes "first" resolve to the u2 source. The ChannelEntity saved just
        // now gives u2 a delay of 300 that is recent enough to be used.
        db { similarsDao().insertOne(SimilarEntity("first", "u2")) }
        runBlocking { App.database!!.channelsDao().insertOne(ChannelEntity("u2", 300, Util.getCurrentTSinUTC())) }
        main = signIn() as MainActivity
        assertEquals(300, delayOf(tapChannel("first hd", "u2")))
        assertTrue(!serverList("recently").contains("u2"))
        // The channel reaches the server's recent list only once 5 s of looper time have passed.
        idle(5000)
        until { serverList("recently").contains("\"uid\":\"u2\"") }
    }

    @Test
    fun everyTenthPlayShowsABannerFromTheServerThatCloseOrATapHides() {
        main = signIn() as MainActivity
        val banner = main.findViewById<View>(R.id.notification_main)!!
        for (play in 1..20) {
            tapChannel("second", "u3")
            // Plays 1–9 and 11–19 leave no banner to show.
            if (play % 10 != 0) assertEquals("play $play", null, main.bannersViewModel.showBannerResult.value)
            else {
                until { banner.visibility == View.VISIBLE }
                assertTrue(banner.findViewById<android.widget.ImageView>(R.id.imageView)!!.drawable != null)
                // Play 10 hides its banner with the close button and play 20 by tapping the card.
                banner.findViewById<View>(if (play == 10) R.id.close_button else R.id.cardView)!!.performClick()
                idle(1000)
                assertEquals("hidden after play $play", View.GONE, banner.visibility)
            }
        }
        // The card tap on play 20 opens the banner's link as an external activity.
        assertEquals("https://site.example/sport", shadowOf(app).nextStartedActivity.dataString)

        // a banner that shows within a second of the last one's close stays
        main.bannersViewModel.actionCount = 1f
        for (close in listOf(true, false)) {
            main.bannersViewModel.showBannerInNeed()
            until { banner.visibility == View.VISIBLE }
            if (close) banner.findViewById<View>(R.id.close_button)!!.performClick()
        }
        idle(1000)
        // The first banner's close happens less than a second before the second banner shows, and
        // the second stays visible after the second passes.
        assertEquals(View.VISIBLE, banner.visibility)
    }

    @Test
    fun doubleTapsMoveTheDelayClampedAt0PinchScaleIsKeptPerChannelAndCloseStops() {
        main = signIn() as MainActivity
        assertEquals(0, delayOf(tapChannel("second", "u3")))
        var n = server.streamRequests().size
        taps(2, left = true)
        // Two quick left taps step back 60 s from live, so the request carries utc.
        assertEquals(60, delayOf(stream("u3", n).also { assertTrue(it.contains("utc=")) }))
        n = server.streamRequests().size
        taps(3, left = false)
        // Three right taps move forward 120 s. 60 − 120 is clamped at 0, which gives a plain live
        // request with no query.
        assertEquals("60 - 120 s is clamped at 0", "/stream/u3.m3u8", stream("u3", n))
        n = server.streamRequests().size
        taps(4, left = true)
        // Starting from 0, n quick taps move the delay by (n − 1) × 60 s, so four left taps give
        // 180.
        assertEquals("every quick tap counts", 180, delayOf(stream("u3", n)))

        val t = SystemClock.uptimeMillis()
        player.playerView.apply {
            touch(t, t, MotionEvent.ACTION_DOWN, 50f)
            // The second finger lands at x 450 while the first stays at 50.
            touch(t, t + 10, MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 50f, 450f)
            touch(t, t + 20, MotionEvent.ACTION_MOVE, 50f, 650f)
            touch(t, t + 30, MotionEvent.ACTION_MOVE, 50f, 770f)
            // The fingers end 720 px apart after starting 400 px apart, and this leaves scaleX at
            // 1.2.
            touch(t, t + 40, MotionEvent.ACTION_POINTER_UP or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 50f, 770f)
            touch(t, t + 50, MotionEvent.ACTION_UP, 50f)
        }
        assertEquals(1.2f, player.playerView.scaleX, 0.01f)
        tapChannel("first hd", "u1")
        // u1 has no saved scale, so it plays at 1. Switching back to u3 restores its 1.2.
        until { player.playerView.scaleX == 1f }
        tapChannel("second", "u3")
        until { player.playerView.scaleX > 1.19f }

        val container = main.findViewById<View>(R.id.player_fragment_content_main)!!
        assertTrue(container.layoutParams.height > 0)
        assertTrue(player.view!!.findViewById<View>(R.id.close_button)!!.performClick())
        idle(500)
        assertEquals(Player.STATE_IDLE, player.player.playbackState)
        assertEquals("the player area closes", 0, container.layoutParams.height)
        var crash: Throwable? = null
        // Any exception thrown on this thread while the looper idles is caught here instead of
        // ending the test, and the handler is removed right after.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crash = e }
        main.playerViewModel.setPauseOn()
        idle(100)
        Thread.currentThread().uncaughtExceptionHandler = null
        assertEquals("pause with no channel", null, crash)

        // leaving the player screen releases the player and drops a rewind still pending
        tapChannel("second", "u3")
        taps(2, left = true)
        // Counts registered receivers for volume changes: one while the player fragment lives and
        // none once it has been removed.
        val volume = { shadowOf(app).registeredReceivers.count { it.intentFilter.hasAction("android.media.VOLUME_CHANGED_ACTION") } }
        assertEquals(1, volume())
        main.supportFragmentManager.beginTransaction().remove(player).commitNow()
        assertEquals(0, volume())
        val settled = System.currentTimeMillis() + 1700
        // Waits 1.7 s of wall-clock time, not looper time, before checking that u3's saved delay
        // is still 180 and the two pending left taps were not applied.
        until { System.currentTimeMillis() > settled }
        assertEquals(180, runBlocking { main.playerViewModel.setPlayitemResult.value!!.getLastDelay() })
    }

    @Test
    fun sliderShowsTheChannelAndItsBlocksSeeksPausesTogglesFavouriteAndSwitchesSource() {
        main = signIn() as MainActivity
        tapChannel("first hd", "u1")
        // A single tap shows the slider instead of seeking.
        taps(1, left = true)
        until { main.supportFragmentManager.fragments.filterIsInstance<SliderFragment>().firstOrNull()?.sliderViewModel?.timeBlockLiveData?.value != null }
        assertEquals("First HD", main.text(R.id.label_channel_name))
        val slider = main.supportFragmentManager.fragments.filterIsInstance<SliderFragment>().first()
        until { slider.sliderViewModel.isFavoritesResult.value != null }
        assertEquals("loading ends", false, slider.sliderViewModel.progressData.value)

        // The hour the current three-hour block starts at. Adding 21 modulo 24 gives the previous
        // block's start, so h = 0 yields "21:00 - 00:00".
        val h = Calendar.getInstance().get(Calendar.HOUR_OF_DAY) / 3 * 3
        val current = "%02d:00 - %02d:00".format(h, (h + 3) % 24)
        val previous = "%02d:00 - %02d:00".format((h + 21) % 24, h)
        main.click(R.id.left_button)
        assertEquals(previous, main.text(R.id.rewind_time_label))
        main.click(R.id.right_button)
        assertEquals(current, main.text(R.id.rewind_time_label))
        // Leaves the label on the previous block, which the seek below relies on.
        main.click(R.id.left_button)

        // a tap in the middle of the previous block plays from there
        val bar = main.findViewById<ViewGroup>(R.id.progress_indicator)!!.getChildAt(1) as SeekBar
        var n = server.streamRequests().size
        val now = SystemClock.uptimeMillis()
        bar.touch(now, now, MotionEvent.ACTION_DOWN, bar.width / 2f)
        bar.touch(now, now + 50, MotionEvent.ACTION_UP, bar.width / 2f)
        val seek = stream("u1", n)
        val utc = Regex("utc=(\\d+)").find(seek)!!.groupValues[1].toInt()
        // The bar's progress divided by 1000 is the fraction passed to getTS on the previous
        // block, and utc must match the result within 2 s.
        assertEquals(TimeBlock.getBlock(Util.getCurrentTSinUTC()).getPrev().getTS(bar.progress / 1000f).toFloat(), utc.toFloat(), 2f)

        // pause, then resume: the delay grows by the pause
        main.click(R.id.pause_button)
        until { player.playerViewModel.setPauseTimeFromSlider.value!! > 0 && !player.player.playWhenReady }
        // Real time has to pass during the pause, because the check below compares delays taken
        // from two requests.
        Thread.sleep(2100)
        n = server.streamRequests().size
        main.click(R.id.pause_button)
        val grown = delayOf(stream("u1", n)) - delayOf(seek)
        // After resuming, the delay has grown by roughly the length of the pause, within 2 to 30
        // s.
        assertTrue("grown by $grown", grown in 2..30)

        main.click(R.id.favorite_button)
        // Each press of the favourite button toggles the channel on the server's favourite list
        // for the current profile.
        until { serverList("favorite").contains("\"uid\":\"u1\"") }
        main.click(R.id.favorite_button)
        until { !serverList("favorite").contains("\"uid\":\"u1\"") }

        main.click(R.id.list_button)
        var dialog: AlertDialog? = null
        until { dialog = main.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull()?.dialog as AlertDialog?; dialog != null }
        val list = dialog!!.listView
        assertEquals("loading ends", false, slider.sliderViewModel.progressData.value)
        // Finds the u2 entry in the source list, since its position is not fixed.
        val second = (0 until list.adapter.count).first { (list.adapter.getItem(it) as ListItem).id == "u2" }
        n = server.streamRequests().size
        list.performItemClick(list.adapter.getView(second, null, list), second, second.toLong())
        stream("u2", n)
        // Picking u2 plays it and also stores u2 as the source linked to "first".
        assertEquals("u2", db { similarsDao().getById("first") }?.linked)
    }
}
