/*
 * Drives the main screen under Robolectric against the stub server that AppTest sets up, and
 * checks what the user sees wherever it can. The helpers read the screen by walking the view tree.
 * shown collects tile titles, tap climbs from a title to its card and clicks it, drawer clicks a
 * navigation item, and chooseGroup works the FAB's group dialog. api changes server state directly
 * with the stored token, so a test can seed favourites, recent items or the active profile without
 * going through the UI. Checks that depend on loading, dialogs or navigation go through until
 * rather than a single assertion, because all of these settle asynchronously.
 */
package com.velrolor.ilook_player

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.Gson
import com.velrolor.ilook_player.domain.events.AppEvent
import com.velrolor.ilook_player.remote.service.ServiceFactory.APP_NAME
import com.velrolor.ilook_player.ui.App
import com.velrolor.ilook_player.ui.auth.AuthActivity
import com.velrolor.ilook_player.ui.dialogs.ListItem
import com.velrolor.ilook_player.ui.main.MainActivity
import com.velrolor.ilook_player.ui.search.SearchFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL

/** The main screen: channels by group, the group dialog, the drawer's lists, search, account and sign out. */
class MainTest : AppTest() {

    /** A request to the stub server's API as the signed-in account; returns the status code. */
    private fun api(method: String, path: String, body: Any? = null, token: String = prefs.getString("account_token", "")!!): Int =
        (URL("${server.baseUrl}/$APP_NAME/$path").openConnection() as HttpURLConnection).run {
            requestMethod = method
            setRequestProperty("token", token)
            // The body is sent as Gson JSON only when one is given. doOutput must be set before
            // the stream is opened, or the connection will not send a body.
            if (body != null) { doOutput = true; outputStream.use { it.write(Gson().toJson(body).toByteArray()) } }
            // Reading responseCode sends the request and returns the status even for 4xx codes
            // without throwing, which lets the sign-out test expect 400.
            responseCode
        }

    /**
     * Searches every group of the loaded grouped result for the uid. It needs the groups to be
     * loaded already, and first throws if the uid is absent. The whole entity it returns is what
     * the favourite and recent tests post as a body.
     */
    private fun item(main: MainActivity, uid: String) = main.playlistViewModel.getGroupedResult.value!!.values.flatten().first { it.uid == uid }

    /**
     * Fails at once with a null-pointer error when the id is missing, so a wrong id fails next to
     * its cause.
     */
    private fun <V : View> MainActivity.view(id: Int): V = findViewById<V>(id)!!

    private fun all(root: View) = root.all().toList()

    /** Channel titles on the pager's current page, or on the shown fragment when there is no pager. */
    private fun shown(main: MainActivity): List<String> {
        val pager = main.findViewById<ViewPager2>(R.id.my_view_pager)
        // The first child of a ViewPager2 is its internal RecyclerView, and the current page's
        // holder is looked up by adapter position. The holder is null until that page is bound,
        // and then the nav host is searched instead.
        val page = pager?.let { (it.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(it.currentItem)?.itemView }
        // Titles come back in view-tree order, and that order is what the tests compare against.
        return all(page ?: main.view(R.id.nav_host_fragment_content_main)).filter { it.id == R.id.titleLabel }.map { (it as TextView).text.toString() }
    }

    private fun tap(main: MainActivity, title: String) {
        // isShown skips a label with the same text on a page or fragment that is not visible.
        var v = all(main.view(R.id.nav_host_fragment_content_main)).first { it.id == R.id.titleLabel && (it as TextView).text == title && it.isShown }
        // The click listener sits on the enclosing cardView, not on the label, so the loop climbs
        // parents until it reaches the card.
        while (v.id != R.id.cardView) v = v.parent as View
        v.performClick()
        // The tap only counts once the player view model's chosen item carries that name.
        until { main.playerViewModel.setPlayitemResult.value?.name == title }
    }

    private fun drawer(main: MainActivity, id: Int) = all(main.view(R.id.nav_view)).first { it.id == id }.performClick()

    /** Picks the group in the FAB's dialog; returns the groups the dialog offered. */
    private fun chooseGroup(main: MainActivity, group: String): List<String> {
        main.click(R.id.fab)
        // The dialog appears asynchronously after the click, so the list cannot be read until it
        // is showing.
        until { ShadowDialog.getLatestDialog()?.isShowing == true }
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // Titles are read from the adapter's ListItem entries in the order the dialog offers them,
        // and the item is then clicked by its position in that order.
        val groups = (0 until list.adapter.count).map { (list.adapter.getItem(it) as ListItem).title }
        shadowOf(list).performItemClick(groups.indexOf(group))
        return groups
    }

    @Test
    fun channelsByGroupAndTheGroupDialogSwitchesThePage() {
        val main = main()
        val pager = main.view<ViewPager2>(R.id.my_view_pager)
        // Four pages, one for each group the dialog offers.
        assertEquals(4, pager.adapter!!.itemCount)
        until { shown(main) == listOf("first hd", "second") }
        assertEquals("General", main.supportActionBar!!.title)
        assertEquals(listOf("General", "News", "Sport", "Other"), chooseGroup(main, "Sport"))
        // Sport is third in the offered order, so choosing it moves the pager to index 2 and the
        // action bar title follows the page.
        until { pager.currentItem == 2 && shown(main) == listOf("sport one") }
        assertEquals("Sport", main.supportActionBar!!.title)
        tap(main, "sport one")
        // u6 is the uid the stub data gives "sport one".
        assertEquals("u6", main.playerViewModel.setPlayitemResult.value!!.uid)
    }

    @Test
    fun dialogsOpenAtARotationCloseInsteadOfCrashing() {
        // main() signs in first; the second activity built here relies on that stored sign-in.
        main()
        val rotated = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The group dialog is opened only after the groups have loaded.
        until { rotated.get().playlistViewModel.getGroupedResult.value != null }
        val dialogs = { rotated.get().supportFragmentManager.fragments.filterIsInstance<DialogFragment>() }
        rotated.get().click(R.id.fab)
        until { dialogs().size == 1 }
        rotated.recreate()
        drawer(rotated.get(), R.id.action_logout)
        // After the recreation only one dialog exists, the sign-out one, so the group dialog did
        // not come back with the activity.
        until { dialogs().size == 1 }
        rotated.recreate()
        // Idling the looper runs pending fragment transactions, so any dismissal has finished
        // before the list is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<Any>(), dialogs())
    }

    @Test
    fun theGroupChosenElsewhereOpensChannelsOnThatGroup() {
        val main = main()
        drawer(main, R.id.nav_favorite)
        until { main.navController.currentDestination?.id == R.id.nav_favorite }
        // Chosen from the favourites screen, the group navigates back to home. News is second in
        // the list, so the pager sits at index 1.
        chooseGroup(main, "News")
        until { main.navController.currentDestination?.id == R.id.nav_home && shown(main) == listOf("news 24") }
        assertEquals(1, main.view<ViewPager2>(R.id.my_view_pager).currentItem)
    }

    @Test
    fun blockedNamesAreLeftOutAndChannelsWithoutGroupGoToOther() {
        val main = main()
        // Makes pr2 the account's current profile on the server, and the regrouping below then
        // follows that profile's rules.
        assertEquals(200, api("POST", "current/profiles", mapOf("profileId" to "pr2")))
        main.playlistViewModel.refrashGrouped(true)
        until { main.playlistViewModel.getGroupedResult.value!!.keys.size == 3 }
        // Under pr2 only three groups remain, blocked names are gone, and a channel without a
        // group falls under the localized other_group title.
        assertEquals(mapOf("General" to listOf("u1", "u3"), "Sport" to listOf("u6"), app.getString(R.string.other_group) to listOf("u8")),
            main.playlistViewModel.getGroupedResult.value!!.mapValues { e -> e.value.map { it.uid } })
        search(main, "s")
        // A search for "s" lists its matches in group order (General, Sport, then the other
        // group), and blocked channels stay out of it too.
        until { shown(main) == listOf("first hd", "second", "sport one", "music box") }
    }

    @Test
    fun favouritesListTheProfilesFavouritesTapPlaysAndTheSlidersToggleRefreshesIt() {
        val main = main()
        // One favourite is added per profile. Only pr1's appears below, so the list follows the
        // active profile.
        api("POST", "favorite/pr1", item(main, "u6"))
        api("POST", "favorite/pr2", item(main, "u3"))
        drawer(main, R.id.nav_favorite)
        until { shown(main) == listOf("sport one") }
        assertEquals(app.getString(R.string.title_fragment_favorite), main.supportActionBar!!.title)
        tap(main, "sport one")
        // Opens the slider through the app's event bus; its favourite button is what removes the
        // item.
        App.eventer.appEventProcessor.onNext(AppEvent.ShowSlider)
        until { main.findViewById<View>(R.id.favorite_button) != null }
        main.click(R.id.favorite_button)
        until { shown(main).isEmpty() }
    }

    @Test
    fun recentlyWatchedListsNewestFirstAndTapPlays() {
        val main = main()
        api("POST", "recently/pr1", item(main, "u3"))
        api("POST", "recently/pr1", item(main, "u6"))
        drawer(main, R.id.nav_recently)
        // u3 was added before u6, yet u6 is listed first.
        until { shown(main) == listOf("sport one", "second") }
        tap(main, "second")
    }

    private fun search(main: MainActivity, text: String) {
        val search = main.view<SearchView>(R.id.action_search)
        // Expanding the SearchView brings up SearchFragment. The query is set only once that
        // fragment is resumed, so a listener is there to receive it.
        search.isIconified = false
        until { main.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.any { it is SearchFragment && it.isResumed } }
        // false sets the text without submitting it, so filtering runs off the text change alone.
        search.setQuery(text, false)
    }

    @Test
    fun searchShowsChannelsMatchingTheTextOneEachAndTapPlays() {
        val main = main()
        search(main, "first")
        until { shown(main) == listOf("first hd") }
        tap(main, "first hd")
        assertEquals("u1", main.playerViewModel.setPlayitemResult.value!!.uid)
        drawer(main, R.id.nav_favorite)
        until { main.navController.currentDestination?.id == R.id.nav_favorite }
        // Idling runs anything still queued, and the check then confirms that nothing moves
        // navigation back off favourites.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("another screen picked from search stays", R.id.nav_favorite, main.navController.currentDestination?.id)
    }

    @Test
    fun drawerHeaderShowsTheAccountsNick() {
        val main = main()
        until { main.text(R.id.textView) == "Viewer" }
    }

    @Test
    fun signOutAsksThenLogsOutOnTheServerAndShowsLogin() {
        val main = main()
        // The token is kept before signing out because signing out clears it from prefs.
        val token = prefs.getString("account_token", "")!!
        drawer(main, R.id.action_logout)
        until { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        awaitActivity<AuthActivity>(main)
        assertEquals(app.getString(R.string.success_logout), lastToast())
        assertEquals("", prefs.getString("account_token", ""))
        // Once signed out, the old token is rejected by the server with 400.
        assertEquals(400, api("GET", "auth/login", token = token))
    }
}
