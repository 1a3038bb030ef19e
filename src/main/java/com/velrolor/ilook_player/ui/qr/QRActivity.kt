/*
 * Shows a screen with two buttons. One returns to the main screen through the navigator. The other
 * opens a web page in an external app, with the stored token added as a query parameter. The wave
 * decorations are hidden in landscape and shown otherwise; this check runs again on start and on
 * configuration changes. If the activity comes back after being stopped, for example after the
 * browser, it sends the user to the main screen.
 */
package com.velrolor.ilook_player.ui.qr

import android.content.ActivityNotFoundException
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.content.Intent
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.velrolor.ilook_player.cache.SharedPrefsManager
import com.velrolor.ilook_player.databinding.ActivityQrBinding
import com.velrolor.ilook_player.ui.App
import com.velrolor.ilook_player.ui.core.navigation.Navigator

import javax.inject.Inject

class QRActivity : AppCompatActivity() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var navigator: Navigator
    @Inject
    lateinit var prefManager: SharedPrefsManager

    private var _binding: ActivityQrBinding? = null

    /**
     * Throws if accessed before onCreate has assigned _binding.
     */
    private val binding get() = _binding!!

    companion object{
        val TAG = QRActivity::class.simpleName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before any injected field is read by onStart, onRestart or the click
        // listeners.
        App.appComponent.inject(this)

        _binding = ActivityQrBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.buttonRetry.setOnClickListener {
            navigator.showMain(this)
        }
        binding.buttonToSite.setOnClickListener {
            // The token is read at click time, so the value currently stored is the one used.
            val token = prefManager.getToken();
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://tv.example/redirect?token=" + token)
                    )
                )
            } catch (e: ActivityNotFoundException) {
                // If no app can open the link, the error is only printed and the user stays on
                // this screen.
                e.printStackTrace()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        updateView()
    }

    override fun onRestart() {
        super.onRestart()
        Log.d(TAG,"aaaa>onRestart");
        // onRestart runs only when the activity returns from the stopped state, such as coming
        // back from the browser opened by buttonToSite, so the user lands on the main screen
        // instead of here.
        navigator.showMain(this)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Called only for configuration changes that the activity handles itself instead of being
        // recreated; it re-applies the wave visibility for the new orientation.
        updateView()
    }

    fun updateView(){
        // Only landscape hides the waves; portrait and an undefined orientation both show them.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding.bottomWave.visibility = View.GONE
            binding.topWave.visibility = View.GONE
        } else {
            binding.bottomWave.visibility = View.VISIBLE
            binding.topWave.visibility = View.VISIBLE
        }
    }
}
