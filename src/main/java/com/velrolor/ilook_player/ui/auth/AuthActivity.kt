/*
 * Hosts the sign-in flow: it inflates the layout, ties the toolbar to navController so titles and
 * the Up arrow follow the current destination, and offers a register action in the menu. The
 * register item is hidden whenever RegistrFragment is current. onCreateOptionsMenu sets its first
 * state and the destination listener updates it afterwards through actionMenu. The inherited
 * broadcastReceiver gets connectivity broadcasts only between onStart and onStop.
 */
package com.velrolor.ilook_player.ui.auth

import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.navigation.NavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import com.velrolor.ilook_player.R
import com.velrolor.ilook_player.databinding.ActivityAuthBinding
import com.velrolor.ilook_player.ui.core.BaseActivity

class AuthActivity : BaseActivity() {
    /**
     * actionMenu is null until onCreateOptionsMenu runs, so destination changes before that are
     * skipped by the safe call and the menu sets its own state when created.
     */
    private val mainDestinationChangedListener = NavController.OnDestinationChangedListener { _, destination, _ ->
        actionMenu?.findItem(R.id.action_registr)?.isVisible  = destination.id != R.id.RegistrFragment
    }
    private lateinit var appBarConfiguration: AppBarConfiguration
    private var _binding: ActivityAuthBinding? = null
    /**
     * Throws if read before onCreate assigns _binding.
     */
    private val binding get() = _binding!!
    var actionMenu: Menu? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityAuthBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)

        // Built from the graph, so the graph's start destination counts as top level and shows no
        // Up arrow. There is no drawer, and the fallback returns false so onSupportNavigateUp
        // falls through to super.
        appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener {
                false
            }
            .build()
        setupActionBarWithNavController(navController, appBarConfiguration)

        navController.addOnDestinationChangedListener(mainDestinationChangedListener)
    }

    override fun onStart() {
        super.onStart()
        // Registered here and unregistered in onStop so each registration is matched;
        // unregistering a receiver that was never registered throws.
        registerReceiver(broadcastReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    override fun onStop() {
        unregisterReceiver(broadcastReceiver)
        super.onStop()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.login_menu, menu)
        actionMenu = menu
        // Same rule as the listener, applied to the menu's first state, because the listener may
        // have fired before the menu existed.
        menu.findItem(R.id.action_registr).isVisible = navController.currentDestination?.id != R.id.RegistrFragment
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks here.
        when (item.itemId) {
            R.id.action_registr -> {
                // The item is hidden on RegistrFragment, so this navigation runs only from other
                // destinations.
                navController.navigate(R.id.action_LoginFragment_to_RegistrFragment)
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSupportNavigateUp(): Boolean {
        return navController.navigateUp(appBarConfiguration)
                || super.onSupportNavigateUp()
    }

    override fun progressStatus(viewStatus: Int) {
        // viewStatus is written straight to visibility, so it must be one of the View visibility
        // constants.
        binding.progress.visibility = viewStatus
    }
}
