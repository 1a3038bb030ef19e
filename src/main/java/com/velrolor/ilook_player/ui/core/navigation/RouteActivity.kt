/*
 * Entry activity that injects the Navigator, sets its layout and at once hands control to
 * showMain, which opens the next screen once its asynchronous checks finish.
 */
package com.velrolor.ilook_player.ui.core.navigation

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.velrolor.ilook_player.databinding.ActivityRouteBinding
import com.velrolor.ilook_player.ui.App

import javax.inject.Inject

class RouteActivity : AppCompatActivity() {
	companion object {
		val TAG = RouteActivity::class.simpleName
	}


	private var _binding: ActivityRouteBinding? = null
	private val binding get() = _binding!!

	@Inject lateinit var navigator: Navigator

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Must run before showMain, since navigator is lateinit and reading it uninjected throws.
		App.appComponent.inject(this)
		/*use the following code to resolve the UI with view binding*/
		_binding = ActivityRouteBinding.inflate(layoutInflater)
		setContentView(binding.root)
		navigator.showMain(this)
	}

}
