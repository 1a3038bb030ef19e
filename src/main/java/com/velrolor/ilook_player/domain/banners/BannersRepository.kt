/*
 * Source of banners that returns either a Failure or the whole banner list.
 */
package com.velrolor.ilook_player.domain.banners

import com.velrolor.ilook_player.domain.type.Either
import com.velrolor.ilook_player.domain.type.Failure

interface BannersRepository {
    fun getBanners(): Either<Failure, List<BannerEntity>>
}
