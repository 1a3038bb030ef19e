/*
 * Declares the server call that fetches the banner list, or a Failure inside Either.
 */
package com.velrolor.ilook_player.data.banners

import com.velrolor.ilook_player.domain.banners.BannerEntity
import com.velrolor.ilook_player.domain.type.Either
import com.velrolor.ilook_player.domain.type.Failure

interface BannersRemote {
    fun getBanners(): Either<Failure, List<BannerEntity>>
}
