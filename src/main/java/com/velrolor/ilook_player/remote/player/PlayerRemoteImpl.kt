/*
 * Declares an injectable PlayerRemote implementation that receives a Request, an ApiService and an
 * ApiUtil but defines no methods or behaviour of its own.
 */
package com.velrolor.ilook_player.remote.player

import com.velrolor.ilook_player.data.player.PlayerRemote
import com.velrolor.ilook_player.remote.core.ApiUtil
import com.velrolor.ilook_player.remote.core.Request
import com.velrolor.ilook_player.remote.service.ApiService

import javax.inject.Inject

class PlayerRemoteImpl @Inject constructor(
        private val request: Request,
        private val service: ApiService,
        private val apiUtil: ApiUtil
) : PlayerRemote {
}
