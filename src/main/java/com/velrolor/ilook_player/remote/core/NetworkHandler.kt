/*
 * Reports connectivity from the context's network info; it is null when there is no network info,
 * which Request treats as offline.
 */
package com.velrolor.ilook_player.remote.core

import android.content.Context
import com.velrolor.ilook_player.extensions.networkInfo

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NetworkHandler @Inject constructor(private val context: Context){
    val isConnected get() = context.networkInfo?.isConnected
}
