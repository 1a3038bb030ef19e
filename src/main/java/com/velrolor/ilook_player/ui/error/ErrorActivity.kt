/*
 * Shows the failure last recorded by the navigator and offers a retry that opens the main screen.
 * Injection runs before the binding or navigator is used. A connectivity broadcast receiver is
 * registered in onStart and unregistered in onStop, so it is only active while the screen is
 * visible.
 */
package com.velrolor.ilook_player.ui.error

import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import com.velrolor.ilook_player.databinding.ActivityErrorBinding
import com.velrolor.ilook_player.domain.type.Failure
import com.velrolor.ilook_player.ui.App
import com.velrolor.ilook_player.ui.core.BaseActivity

class ErrorActivity : BaseActivity() {

    private var _binding: ActivityErrorBinding? = null
    /**
     * This throws if read before onCreate sets _binding.
     */
    private val binding get() = _binding!!


    companion object {
        val TAG = ErrorActivity::class.simpleName
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.appComponent.inject(this)
        _binding = ActivityErrorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.buttonRetry.setOnClickListener { navigator.showMain(this) }
        handleFailure(failure)
    }


    override fun progressStatus(viewStatus: Int) { }
    override fun showMessage(message: String) { binding.labelErrorDescription.text = message }

    /**
     * The navigator is read on each access, and the value is not cached.
     */
    val failure: Failure? get() = navigator.lastFailure


    override fun onStart() {
        super.onStart()
        registerReceiver(broadcastReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    override fun onStop() {
        unregisterReceiver(broadcastReceiver)
        super.onStop()
    }
}
