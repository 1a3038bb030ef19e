/*
 * Robolectric tests that open the settings screen from the main activity's navigation drawer and
 * check what it shows and what each choice changes: preference summaries, stored preferences, the
 * stub server's device record, the similars table, intents for other apps and the playlist groups.
 * Every test calls openSettings first, which sets main, so drawer and any check on main must come
 * after it. choose and pin act on whatever ShadowDialog reports as the latest dialog, and idle
 * drains the main looper so a click's handlers have run before the asserts.
 */
package com.velrolor.ilook_player

import android.app.Dialog
import android.content.DialogInterface
import android.os.Looper
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.preference.Preference
import com.google.android.material.navigation.NavigationView
import com.velrolor.ilook_player.db.similars.SimilarEntity
import com.velrolor.ilook_player.remote.service.ServiceFactory.APP_NAME
import com.velrolor.ilook_player.ui.App
import com.velrolor.ilook_player.ui.home.HomeFragment
import com.velrolor.ilook_player.ui.main.MainActivity
import com.velrolor.ilook_player.ui.settings.SettingsFragment
import java.io.File
import java.net.URL
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.Host
import stubs.StubServer

class SettingsTest : AppTest() {
    /**
     * Set only by openSettings; reading it earlier throws, as it is lateinit.
     */
    lateinit var main: MainActivity

    /** Signs in, waits for the channels, and opens the drawer's Settings item; waits until the choices have loaded. */
    private fun openSettings(): SettingsFragment {
        // the current playlist is stored when the channels first load, as the user sees them before opening the drawer
        main = main()
        val s = drawer<SettingsFragment>(R.id.nav_settings)
        // Each of the three summaries stays null until its choices arrive, so this waits for all
        // of them, not just the first.
        until { listOf("currentPlaylistId", "currentProfileId", "deviceName").all { s.pref(it).summary != null } }
        // showing the loaded choices sets them again, which the app hands on to the server: let that finish first
        val settled = System.currentTimeMillis() + 1500
        // A plain wall-clock wait of 1.5 seconds, polled through until.
        until { System.currentTimeMillis() > settled }
        return s
    }

    /**
     * F is reified so the as? check tests the real fragment type. The wait ends only once the
     * primary navigation fragment is an F and resumed, so the final cast matches what the wait
     * saw.
     */
    private inline fun <reified F : Fragment> drawer(item: Int): F {
        main.findViewById<NavigationView>(R.id.nav_view)!!.menu.performIdentifierAction(item, 0)
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!
        until { (host.childFragmentManager.primaryNavigationFragment as? F)?.isResumed == true }
        return host.childFragmentManager.primaryNavigationFragment as F
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * A key that isn't on the screen fails the test here through !!.
     */
    private fun SettingsFragment.pref(key: String): Preference = findPreference(key)!!

    /** Taps the preference and picks the entry at index in its list dialog. */
    private fun SettingsFragment.choose(key: String, index: Int) {
        pref(key).performClick()
        // List choices open an androidx AlertDialog, unlike the clear confirmation below, which is
        // a framework one.
        until { ShadowDialog.getLatestDialog() is AlertDialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, index, 0)
        idle()
    }

    /**
     * Each character picks the view whose id is named button_<character> in the app's package. For
     * example, "1234" clicks button_1, button_2, button_3 and button_4 in that order.
     */
    private fun Dialog.pin(digits: String) = digits.forEach {
        findViewById<android.view.View>(app.resources.getIdentifier("button_$it", "id", app.packageName))!!.performClick()
    }

    @Test
    fun settingsShowChoicesAndVersionAndRenameTheDeviceOnTheServer() {
        val s = openSettings()
        assertEquals("Home", s.pref("currentPlaylistId").summary)
        assertEquals("Main", s.pref("currentProfileId").summary)
        assertEquals(app.packageManager.getPackageInfo(app.packageName, 0).versionName, s.pref("appVersion").summary)
        s.pref("deviceName").performClick()
        // Waits for the text field of the name preference's dialog, which appears after the dialog
        // is built.
        until { ShadowDialog.getLatestDialog()?.findViewById<EditText>(android.R.id.edit) != null }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<EditText>(android.R.id.edit)!!.setText("Living room")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Reads the device back from the stub server under the stored device_id, sending the
        // stored account token in the token header. It runs again on each poll, so it shows the
        // server's latest state.
        val device = { URL("${server.baseUrl}/$APP_NAME/device/${prefs.getString("device_id", "")}").openConnection()
            .apply { setRequestProperty("token", prefs.getString("account_token", "")) }.getInputStream().reader().readText() }
        until { device().contains("\"name\":\"Living room\"") }
        assertEquals("Living room", s.pref("deviceName").summary)
        assertEquals("Living room", prefs.getString("device_name", ""))
        // Waits for the view model to report the update as finished before the test ends.
        until { s.settingsViewModel.progressData.value == false }
    }

    @Test
    fun clearAsksFirstThenEmptiesTheDatabase_rateAndDeveloperOpenOutside() {
        val s = openSettings()
        val dao = App.database!!.similarsDao()
        // Database calls run on their own thread, and join makes their effect visible before the
        // next step.
        thread { dao.insertOne(SimilarEntity("first", "u2")) }.join()
        s.pref("clear").performClick()
        until { ShadowDialog.getLatestDialog() is android.app.AlertDialog }
        var kept: SimilarEntity? = null
        thread { kept = dao.getById("first") }.join()
        // The row must still be there while the confirmation is showing.
        assertEquals("nothing is cleared before the confirmation", "u2", kept?.linked)
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Lets the positive button's handler run before the row is read again.
        idle()
        thread { kept = dao.getById("first") }.join()
        assertNull(kept)

        s.pref("rate").performClick()
        s.pref("developer").performClick()
        // Host.run keeps the looper going and collects intents without a component until both have
        // arrived, for at most its default 20 seconds.
        Host.run(main) { Host.external.size >= 2 }
        // Compared as a set, so the order of the two intents doesn't matter.
        assertEquals(setOf("market://details?id=" + app.packageName, "https://developer-site.example"),
            Host.external.map { it.dataString }.toSet())
    }

    @Test
    fun profileWithPinIsSetOnlyAfterTheRightPin() {
        val s = openSettings()
        // The third profile asks for a PIN before it is taken.
        s.choose("currentProfileId", 2)
        until { ShadowDialog.getLatestDialog()?.findViewById<android.view.View>(R.id.digit_1) != null }
        val pin = ShadowDialog.getLatestDialog()
        // A wrong PIN leaves the dialog open and keeps pr1 and its summary.
        pin.pin("1111")
        idle()
        assertTrue(pin.isShowing)
        assertEquals("pr1", prefs.getString("profile_id", ""))
        assertEquals("Main", s.pref("currentProfileId").summary)
        pin.pin("1234")
        // The right PIN switches the profile to pr3 and closes the dialog.
        until { prefs.getString("profile_id", "") == "pr3" }
        assertEquals("Private", s.pref("currentProfileId").summary)
        assertTrue(!pin.isShowing)
    }

    @Test
    fun kidsProfileLeavesNewsAndLateOutOfTheGroups() {
        val s = openSettings()
        assertEquals(listOf("General", "News", "Sport", "Other"), main.playlistViewModel.getGroupedResult.value?.keys?.toList())
        // The second profile is the kids one, after which News no longer appears among the groups.
        s.choose("currentProfileId", 1)
        until { main.playlistViewModel.getGroupedResult.value?.keys?.toList() == listOf("General", "Sport", "Other") }
        // The home screen has its own view model, so its groups are waited for separately.
        val home = drawer<HomeFragment>(R.id.nav_home)
        until { home.playlistViewModel.getGroupedResult.value?.keys?.toList() == listOf("General", "Sport", "Other") }
        // Within Other, only Music Box is left.
        assertEquals(listOf("Music Box"), home.playlistViewModel.getGroupedResult.value!!["Other"]!!.map { it.originalName })
        until { s.settingsViewModel.progressData.value == false }
    }

    @Test
    fun choosingAnotherPlaylistShowsItsGroups() {
        server.stop()
        val dir = kotlin.io.path.createTempDirectory("seed").toFile().apply { deleteOnExit() }
        // Copies seed.json with pl2 added to the account's playlists and a second playlist,
        // Office, holding a single Work item. The replacements match the file's exact text, so if
        // its layout changes they change nothing and the wait on the Work group times out.
        File(dir, "seed.json").writeText(File("stubs/server/seed.json").readText()
            .replace("\"playlists\": [\"pl1\"]", "\"playlists\": [\"pl1\", \"pl2\"]")
            .replace("]}\n  ],\n  \"banners\"", "]},\n    {\"id\": \"pl2\", \"name\": \"Office\", \"address\": \"http://lists.example/office.m3u\", \"devices\": [], " +
                "\"items\": [{\"uid\": \"o1\", \"originalName\": \"Desk TV\", \"name\": \"desk tv\", \"group\": \"Work\", \"synName\": \"desk\", \"isOrig\": true}]}\n  ],\n  \"banners\""))
        // Assigned to server so the device lookups and later calls go to this copy.
        server = StubServer(0, dir).also { File(dir, "seed.json").deleteOnExit() }
        // Set before openSettings starts the main activity.
        System.setProperty("app.server", server.baseUrl)
        val s = openSettings()
        // The second entry is Office, pl2.
        s.choose("currentPlaylistId", 1)
        until { prefs.getString("current_playlist_id", "") == "pl2" }
        assertEquals("Office", s.pref("currentPlaylistId").summary)
        until { main.playlistViewModel.getGroupedResult.value?.keys?.toList() == listOf("Work") }
    }
}
