/*
 * The app's main screen hosts a navigation drawer, a toolbar search box, a persistent player
 * container and a banner overlay. onCreate injects dependencies, subscribes to the app-wide event
 * stream, routes view-model results to private handlers, then builds the views and navigation. The
 * player's current item, held in playerViewModel.setPlayitemResult, is the shared state behind
 * most behaviour: it decides the player container height, landscape full screen, whether a slider
 * may appear and when a banner is requested. The view bindings must be set before updateView or
 * the banner methods run. The event subscription lives in compositeDisposable until onDestroy.
 */
package com.velrolor.ilook_player.ui.main

import android.animation.ValueAnimator
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.SearchView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.navigation.NavigationView
import com.velrolor.ilook_player.R
import com.velrolor.ilook_player.databinding.ActivityMainBinding
import com.velrolor.ilook_player.databinding.ContentMainBinding
import com.velrolor.ilook_player.databinding.NotificationMainBinding
import com.velrolor.ilook_player.domain.account.AccountEntity
import com.velrolor.ilook_player.domain.banners.BannerEntity
import com.velrolor.ilook_player.domain.events.AppEvent
import com.velrolor.ilook_player.domain.playlist.PlaylistItemEntity
import com.velrolor.ilook_player.presentation.viewmodel.BannersViewModel
import com.velrolor.ilook_player.presentation.viewmodel.LoginViewModel
import com.velrolor.ilook_player.presentation.viewmodel.PlayerViewModel
import com.velrolor.ilook_player.presentation.viewmodel.PlaylistViewModel
import com.velrolor.ilook_player.ui.App
import com.velrolor.ilook_player.ui.core.BaseActivity
import com.velrolor.ilook_player.ui.dialogs.CustomSelectedListDialog
import com.velrolor.ilook_player.ui.dialogs.DialogData
import com.velrolor.ilook_player.ui.dialogs.ListItem
import com.velrolor.ilook_player.ui.dialogs.SimpleMessageDialog
import com.velrolor.ilook_player.ui.ext.onFailure
import com.velrolor.ilook_player.ui.ext.onSuccess
import com.velrolor.ilook_player.ui.player.PlayerFragment
import com.velrolor.ilook_player.ui.slider.SliderFragment
import com.velrolor.ilook_player.util.getPhysicalScreenRectPx
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject
import render.animations.Fade
import render.animations.Render
import render.animations.Slide

class MainActivity : BaseActivity(), MenuItem.OnMenuItemClickListener {
    /**
     * Injected, but onCreate reassigns it from ViewModelProvider before any observer is attached.
     */
    @Inject
    lateinit var bannersViewModel: BannersViewModel
    /**
     * Destination that was current when the search field last gained focus. It is overwritten on
     * every focus gain and never cleared, and it is the target when focus is lost on nav_search.
     */
    var lastDestination: NavDestination? = null

    companion object {
        val TAG = MainActivity::class.simpleName
    }

    private var _binding: ActivityMainBinding? = null
    private var _contentMainBinding: ContentMainBinding? = null
    private var _notificationMainBinding: NotificationMainBinding? = null
    /**
     * Non-null views of the nullable backing fields. They throw if read before onCreate has
     * inflated and bound the layouts.
     */
    private val binding get() = _binding!!
    private val contentMainBinding get() = _contentMainBinding!!
    private val notificationMainBinding get() = _notificationMainBinding!!

    private lateinit var loginViewModel: LoginViewModel

    @Inject
    lateinit var playerViewModel: PlayerViewModel

    @Inject
    lateinit var playlistViewModel: PlaylistViewModel

    private var searchView: SearchView? = null

    private lateinit var appBarConfiguration: AppBarConfiguration

    /**
     * Holds the app-event subscription. onDestroy clears it and puts a fresh, empty container in
     * its place.
     */
    var compositeDisposable = CompositeDisposable()

    private val mainDestinationChangedListener =
        NavController.OnDestinationChangedListener { controller, destination, arguments ->
            if (searchView != null && destination.id != R.id.nav_search)
                // Leaving the search screen by any route folds the search view back into its
                // toolbar icon.
                searchView?.onActionViewCollapsed()
            // Graph destinations that are currently present in the back stack
            navController.graph.mapNotNull {
                try {
                    navController.getBackStackEntry(it.id)
                    it
                } catch (e: IllegalArgumentException) {
                    null
                }
            }
        }

    /**
     * Every side effect runs inside doOnNext, so the empty subscribe() only keeps the stream
     * alive. The returned Disposable must be added to compositeDisposable so that onDestroy ends
     * it.
     */
    private fun createAppEventsSubscription(): Disposable =
        App.eventer.appEventFlowable
            .doOnNext { appEvent ->
                when (appEvent) {
                    is AppEvent.GroupsUpdated -> playlistViewModel.refrashGrouped(false)

                    is AppEvent.OnStart -> {
                        playerViewModel.setRestart()
                    }
                    is AppEvent.OnStop -> {
                        playerViewModel.setStop()
                    }
                    is AppEvent.ShowSlider -> {
                        // Without a current play item this event is dropped, so a slider is never
                        // stacked over an empty player.
                        playerViewModel.setPlayitemResult.value
                            ?: return@doOnNext

                        // Adds the slider on top of the PlayerFragment in the same container with
                        // add, not replace, so the player keeps running underneath.
                        supportFragmentManager
                            .beginTransaction()
                            .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                            .add(R.id.player_fragment_content_main, SliderFragment())
                            .commit()
                    }
                    is AppEvent.HideSlider -> {
                        // Removes the exact fragment carried by the event, which
                        // onSetCurrentPlayitemResult finds and posts.
                        supportFragmentManager
                            .beginTransaction()
                            .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                            .remove(appEvent.slider)
                            .commit()
                    }
                    else -> { // Other app events are ignored
                    }
                }
            }.subscribe()


    /**
     * Order matters: injection must come first, and each result observer is registered before the
     * call that produces its result. The bindings are created before updateView and hideBanner
     * touch them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Fills the @Inject fields. Until this call, the event handlers would hit uninitialised
        // lateinit view models.
        App.appComponent.inject(this)
        compositeDisposable.add(
            createAppEventsSubscription()
        )

        loginViewModel = ViewModelProvider(this, viewModelFactory)[LoginViewModel::class.java]
        onSuccess(loginViewModel.checkAuthResult, ::onCheckAuthResult)
        onSuccess(loginViewModel.logoutResult, ::onLogoutResult)
        onFailure(loginViewModel.failureData, ::handleFailure)

        // Runs after the observers above are attached, so the account result reaches
        // onCheckAuthResult.
        loginViewModel.checkAuth()

        // Replaces the injected instance with the activity-scoped one from the factory. The
        // observers below and every later use go through this instance.
        playerViewModel = ViewModelProvider(this, viewModelFactory)[PlayerViewModel::class.java]
        onSuccess(playerViewModel.setPlayitemResult, ::onSetCurrentPlayitemResult)
        onFailure(playerViewModel.failureData, ::handleFailure)

        bannersViewModel = ViewModelProvider(this, viewModelFactory)[BannersViewModel::class.java]
        onSuccess(bannersViewModel.showBannerResult, ::onShowBannerResult)


        _binding = ActivityMainBinding.inflate(layoutInflater)
        // The included layouts are bound by id from the inflated root before setContentView, so
        // all three bindings point at the same view tree.
        _contentMainBinding = ContentMainBinding.bind(binding.root.findViewById<View>(R.id.content_main))
        _notificationMainBinding = NotificationMainBinding.bind(binding.root.findViewById(R.id.notification_main))
        setContentView(binding.root)

        setSupportActionBar(binding.appBarMain.toolbar)

        val drawerLayout: DrawerLayout = binding.drawerLayout

        val navView: NavigationView = binding.navView
        navController.addOnDestinationChangedListener(mainDestinationChangedListener)
        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        appBarConfiguration = AppBarConfiguration.Builder(
            setOf(
                R.id.nav_home, R.id.nav_recently, R.id.nav_favorite,
                R.id.nav_settings,

            ),
        ).setOpenableLayout(drawerLayout)
            .setFallbackOnNavigateUpListener {
                // Returning false means navigateUp reports nothing handled, and
                // onSupportNavigateUp then falls through to super.
                false
            }
            .build()

        setupActionBarWithNavController(navController, appBarConfiguration)
        // Drawer items navigate through the NavController. The logout item below is given its own
        // click listener in addition.
        navView.setupWithNavController(navController)
        navView.menu.findItem(R.id.action_logout).setOnMenuItemClickListener(this)


        // replace rather than add, so any fragment already in the container is swapped out instead
        // of stacked.
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.player_fragment_content_main, PlayerFragment())
            .commit()

        binding.appBarMain.fab.setOnClickListener {
            showGroupListDialog()
        }
        // Called on the main thread, runOnUiThread runs the block at once. It sizes the player
        // container for the current orientation and player state.
        runOnUiThread { updateView() }

        // Hides the banner card at once with a zero-length animation. The root becomes GONE one
        // second later unless showBanner cancels that first.
        hideBanner(false)
    }


    override fun onStart() {
        super.onStart()
        // Through the event subscription this reaches playerViewModel.setRestart. onStop posts
        // OnStop, which reaches setStop.
        App.eventer.appEventProcessor.onNext(AppEvent.OnStart)
        // Registered in onStart and unregistered in onStop, so the receiver exists only while the
        // activity is visible and each unregister has a matching register.
        registerReceiver(broadcastReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    override fun onStop() {
        App.eventer.appEventProcessor.onNext(AppEvent.OnStop)
        unregisterReceiver(broadcastReceiver)
        super.onStop()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.main, menu)


        val searchItem = menu.findItem(R.id.action_search)
        // The cast assumes the menu declares a SearchView as the action view of action_search.
        // Otherwise it throws.
        searchView = searchItem.actionView as SearchView
        searchView?.let { setupSearchView(it) }

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Consumed here without any action. The logout flow starts from onMenuItemClick.
            R.id.action_logout -> true
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // With the drawer set as the openable layout, up on a top-level destination opens the
        // drawer. Elsewhere it pops the back stack.
        return navController.navigateUp(appBarConfiguration)
                || super.onSupportNavigateUp()
    }

    override fun onBackPressed() {
        // Back closes an open drawer first and only otherwise takes the default path.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.clear()
        compositeDisposable = CompositeDisposable()
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.action_logout -> {
                binding.drawerLayout.closeDrawer(GravityCompat.START)
                // Logout needs confirmation: the closing lambda calls loginViewModel.logout, and
                // its result arrives later in onLogoutResult.
                val dialog = SimpleMessageDialog(DialogData(
                    getString(R.string.dialog_logout_title),
                    getString(R.string.dialog_logout_descrption),
                    R.drawable.ic_menu_logout,
                    getString(R.string.button_ok),
                    getString(R.string.button_cancel)
                ), {
                    loginViewModel.logout()
                })
                // Shown as a dialog fragment with no tag. The method returns true for every item,
                // handled or not.
                supportFragmentManager.beginTransaction().add(dialog, null).commit()
            }
        }
        return true
    }

    private fun onCheckAuthResult(checkAuthResult: AccountEntity?) {
        // A null account leaves the drawer header as it is.
        checkAuthResult ?: return
        // Writes the nick into the first header view of the drawer.
        binding.navView.getHeaderView(0).findViewById<TextView>(R.id.textView).text =
            checkAuthResult.nick
    }

    private fun onLogoutResult(logoutResult: Boolean?) {
        logoutResult ?: return
        showMessage(getString(R.string.success_logout))
        // The main screen is started before finish, so this activity leaves the back stack after
        // logout.
        navigator.showMain(this)
        finish()
    }

    private fun onShowBannerResult(banner: BannerEntity?) {
        Log.d("onShowBannerResult", banner?.title.toString())
        // A null result means no banner applies, so any visible one is hidden with animation.
        if (banner == null) {
            hideBanner(true)
            return
        }
        setBanner(banner)
    }

    /**
     * Only wires the clicks and starts the image load. The card becomes visible only once the
     * image is ready, in showBanner.
     */
    private fun setBanner(banner: BannerEntity) {
        notificationMainBinding.closeButton.setOnClickListener {
            bannersViewModel.hideBannerInNeed()
        }
        notificationMainBinding.cardView.setOnClickListener {
            bannersViewModel.hideBannerInNeed()
            // Tapping the card both dismisses the banner and opens externalLink in whatever app
            // handles ACTION_VIEW for that URI.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(banner.externalLink)))
        }
        Glide.with(this)
            .load(banner.mini)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .centerCrop()
            .addListener(object : RequestListener<Drawable> {

                // Returning true marks the failure as handled. Nothing is shown, and the banner
                // stays in its hidden state.
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean = true

                // submit() has no view target, so this listener is the only place the loaded image
                // is used. Returning true stops Glide from delivering it anywhere else.
                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    resource ?: return true
                    showBanner(resource)
                    return true
                }
            })
            .submit()
    }
    private fun showBanner(drawable: Drawable) {
        // Posted to the UI thread because the Glide listener may call it off the main thread.
        runOnUiThread {
            // A hide still pending from hideBanner would otherwise make the new banner GONE.
            notificationMainBinding.root.removeCallbacks(goneBanner)
            notificationMainBinding.root.visibility = View.VISIBLE
            notificationMainBinding.imageView.setImageDrawable(drawable)
            val render = Render(this)
            // Slides the card in over 300 ms after the root is made visible.
            val animation = Slide().InUp(notificationMainBinding.cardView)
            render.setDuration(300)
            render.setAnimation(animation)
            render.start()
        }
    }
    private fun hideBanner(isAnimated: Boolean) {
        // The card fades out over 300 ms when animated, or in 0 ms otherwise. In both cases
        // goneBanner runs after 1000 ms, well after the longest fade.
        runOnUiThread {
            val render = Render(this)
            val animation = Fade().OutUp(notificationMainBinding.cardView)
            render.setDuration(if (isAnimated) 300 else 0)
            render.setAnimation(animation)
            render.start()
            notificationMainBinding.root.postDelayed(goneBanner, 1000)
        }
    }
    /**
     * Kept as one Runnable instance so removeCallbacks in showBanner can cancel exactly the
     * pending hide.
     */
    private val goneBanner = Runnable {
        notificationMainBinding.root.visibility = View.GONE
    }



    /**
     * A non-null item asks the banners view model for a banner. updateView then resizes the
     * player, and any open slider is closed through a HideSlider event.
     */
    private fun onSetCurrentPlayitemResult(setPlayitemResult: PlaylistItemEntity?) {
        if(setPlayitemResult !=null) {
            bannersViewModel.showBannerInNeed()
        }
        updateView()
        supportFragmentManager.fragments
            .filterIsInstance<SliderFragment>()
            .firstOrNull()?.let { fragment ->
                App.eventer.appEventProcessor.onNext(AppEvent.HideSlider(fragment))
            }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        //Если изминились размеры экрана, то менеяем макет!
        updateView()
    }

    /**
     * Recomputed on every read from the physical screen rect, in pixels.
     */
    val Width get() = getPhysicalScreenRectPx().width()
    val Height get() = getPhysicalScreenRectPx().height()


    /**
     * The smaller screen side. For a 1920 by 1080 screen, this gives 1080, the player height in
     * landscape.
     */
    val RealHeight
        get() = if (Width > Height) Height else Width

    /**
     * Portrait player height as width / 1.7. For example, 1080 / 1.7 = 635.29, which updateView
     * truncates to 635 px.
     */
    fun getHeigthInPortrait(): Double = Width / 1.7


    /**
     * Handles landscape and portrait only. For any other orientation value, nothing changes.
     */
    private fun updateView() {
        val orientation = this.resources.configuration.orientation
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Landscape goes full screen only while an item is playing, and otherwise restores the
            // normal chrome.
            if (playerViewModel.setPlayitemResult.value != null) setFullScreen()
            else offFullScreen()
            Log.d(TAG,
                "updateView ${Width} ${Height} ${Resources.getSystem().getDisplayMetrics().widthPixels}"
            )
            // Each frame writes the animated value into the container height and reassigns
            // layoutParams so the change is laid out.
            val anim = ValueAnimator.ofFloat(0f, RealHeight.toFloat())
            anim.duration = 300
            anim.addUpdateListener { valueAnimator ->
                contentMainBinding.playerFragmentContentMain.layoutParams =
                    contentMainBinding.playerFragmentContentMain.layoutParams.apply {
                        height = (valueAnimator.animatedValue as Float).toInt()
                    }
            }

            // With an item, the container grows from 0 to RealHeight over 300 ms. Without one, it
            // collapses to 0 at once.
            if (playerViewModel.setPlayitemResult.value != null) anim.start()
            else contentMainBinding.playerFragmentContentMain.layoutParams =
                contentMainBinding.playerFragmentContentMain.layoutParams.apply { height = 0 }
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            offFullScreen()
            val anim = ValueAnimator.ofFloat(0f, getHeigthInPortrait().toFloat())
            anim.duration = 300
            anim.addUpdateListener { valueAnimator ->
                contentMainBinding.playerFragmentContentMain.layoutParams =
                    contentMainBinding.playerFragmentContentMain.layoutParams.apply {
                        height = (valueAnimator.animatedValue as Float).toInt()
                    }
            }
            // Starts from 0 only when an item is set and the height is not already the portrait
            // target, so repeated calls do not replay the grow animation.
            if (playerViewModel.setPlayitemResult.value != null &&
                contentMainBinding.playerFragmentContentMain.layoutParams.height != getHeigthInPortrait().toInt()
            )
                anim.start()
            else if (playerViewModel.setPlayitemResult.value == null &&
                contentMainBinding.playerFragmentContentMain.layoutParams.height > 0
            )
                // reverse() plays from the end value down to 0. A 1080 px-wide screen animates 635
                // to 0, whatever the current height is.
                anim.reverse()
        }
    }


    private fun setupSearchView(searchView: SearchView) {
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String?): Boolean {
                // Every keystroke posts a StartSearch event. Returning false leaves the default
                // handling of the SearchView in place.
                newText ?: return false
                App.eventer.appEventProcessor.onNext(AppEvent.StartSearch(newText))
                return false
            }

            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }
        })
        // Returning true consumes the close, and the view collapses itself instead of the default
        // clear-and-close behaviour.
        searchView.setOnCloseListener {
            searchView.onActionViewCollapsed()
            return@setOnCloseListener true
        }
        // Framework view ids are looked up by name at run time, since they are not public
        // constants. The cursor drawable setter exists only from API 29.
        val searchEditText =
            searchView.findViewById<EditText>(searchView.context.resources.getIdentifier("android:id/search_src_text",
                null,
                null))
        searchEditText.apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                textCursorDrawable = ContextCompat.getDrawable(this@MainActivity,
                    R.drawable.color_cursor)
            }
            //Хинт Start typing
            hint = getString(R.string.label_start_typing)
            setHintTextColor(searchView.context.getColor(R.color.white_80))
        }
        // Makes the underline plate behind the text field transparent.
        searchView.findViewById<View>(searchView.context.resources.getIdentifier("android:id/search_plate",
            null,
            null)).setBackgroundResource(android.R.color.transparent)
        val search_icon =
            searchView.findViewById<ImageView>(resources.getIdentifier("android:id/search_button",
                null,
                null))
        search_icon.setImageResource(R.drawable.ic_baseline_search_24)
        val searchClear =
            searchView.findViewById<ImageView>(resources.getIdentifier("android:id/search_close_btn",
                null,
                null))
        searchClear.setImageResource(R.drawable.ic_baseline_close_24)
        // Tints the clear icon that was just set with the same white_80 color as the hint.
        DrawableCompat.setTint(searchClear.getDrawable(),
            ContextCompat.getColor(applicationContext, R.color.white_80))

        // Focus opens nav_search and remembers the previous destination. Losing focus there returns
        // to it, or to nav_home if none was recorded.
        searchView.setOnQueryTextFocusChangeListener { v, hasFocus ->
            // Focus lost because another screen was opened leaves that screen in place.
            if (!hasFocus && navController.currentDestination?.id != R.id.nav_search) return@setOnQueryTextFocusChangeListener
            if (hasFocus) {
                lastDestination = navController.currentDestination

                navController.navigate(R.id.nav_search)
            } else
                if (lastDestination != null) {
                    // Returns to the destination recorded at the last focus gain.
                    navController.navigate(lastDestination!!.id)
                } else {
                    navController.navigate(R.id.nav_home)
                }
        }
    }

    private fun getScreenOrientation(): String {
        val orientation = resources.configuration.orientation
        return if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            "Портретная ориентация"
        } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            "Альбомная ориентация"
        } else {
            ""
        }
    }

    /**
     * The value goes straight into View visibility, so callers must pass View.VISIBLE, INVISIBLE
     * or GONE.
     */
    override fun progressStatus(viewStatus: Int) {
        binding.appBarMain.progress.visibility = viewStatus
    }

    private fun showGroupListDialog() {

        // Does nothing until the grouped playlist has loaded.
        playlistViewModel.getGroupedResult.value ?: return
        // The key order fixes the mapping from list positions to groups. The selection callback
        // indexes into this same list.
        val items = playlistViewModel.getGroupedResult.value!!.keys.toList()

        // The current group is preselected, and an empty string is used when no group has been
        // chosen yet.
        val dialog = CustomSelectedListDialog(
            getString(R.string.dialog_switch_group_title),
            getString(R.string.dialog_switch_group_title_description),
            R.drawable.ic_baseline_auto_awesome_motion_24,
            items.map { key -> ListItem(key, key) },
            ListItem(
                playlistViewModel.setCurrentGroupResult.value ?: "",
                playlistViewModel.setCurrentGroupResult.value ?: ""
            )
        ) { selectedItemIndex ->
            playlistViewModel.setCurrentGroup(items[selectedItemIndex])
            // After switching group, the user is taken to nav_home unless already there.
            if (navController.currentDestination == null || navController.currentDestination!!.id != R.id.nav_home) {
                navController.navigate(R.id.nav_home)//Переключаем на главную страницу
            }
        }
        supportFragmentManager.beginTransaction().add(dialog, null).commit()
    }

    private fun setFullScreen() {
        // In full screen, the drawer cannot be swiped open and the group-switch button is hidden.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)//Отключаем выдвигающеюся менюшку
        binding.appBarMain.fab.visibility = View.GONE

        // Hide both the navigation bar and the status bar.
        supportActionBar?.hide()
        @Suppress("DEPRECATION")
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN)
        // From API 30, the bars are hidden through the insets controller and come back briefly on
        // a swipe. The legacy flags below are applied on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
            window.insetsController?.systemBarsBehavior =
                WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_IMMERSIVE)
    }

    private fun offFullScreen() {
        // Undoes setFullScreen: drawer unlocked, button and action bar shown, fullscreen flag
        // cleared. The UI flags are reset to LAYOUT_STABLE alone.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        binding.appBarMain.fab.visibility = View.VISIBLE
        supportActionBar?.show()
        @Suppress("DEPRECATION")
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
    }

}
