/*
 * Serves banners by passing each request straight to the remote source and returning its Either
 * result unchanged.
 */
package com.velrolor.ilook_player.data.banners

import com.velrolor.ilook_player.domain.banners.BannerEntity
import com.velrolor.ilook_player.domain.banners.BannersRepository
import com.velrolor.ilook_player.domain.type.Either
import com.velrolor.ilook_player.domain.type.Failure

class BannersRepositoryImpl (

    private val bannersRemote: BannersRemote,
    private val bannersCache: BannersCache

): BannersRepository  {
    override fun getBanners(): Either<Failure, List<BannerEntity>> {
        return bannersRemote.getBanners()
    }
}
