/*
 * Fetches banners through the shared request pipeline, sending the default headers. It unwraps the
 * response's data field into the result list, or returns a Failure.
 */
package com.velrolor.ilook_player.remote.banners

import com.velrolor.ilook_player.data.banners.BannersRemote
import com.velrolor.ilook_player.domain.banners.BannerEntity
import com.velrolor.ilook_player.domain.type.Either
import com.velrolor.ilook_player.domain.type.Failure
import com.velrolor.ilook_player.remote.core.ApiUtil
import com.velrolor.ilook_player.remote.core.Request
import com.velrolor.ilook_player.remote.service.ApiService

import javax.inject.Inject

class BannersRemoteImpl @Inject constructor(
    private val request: Request, private val service: ApiService,
    var apiUtil: ApiUtil
): BannersRemote {

    override fun getBanners(): Either<Failure, List<BannerEntity>> =
        request.make(service.getBanners(apiUtil.getDefaultHeaders())) {
            // Runs only after Request has judged the call successful, with a non-null body and no
            // error.
            it.data
        }
}
