/*
 * Use case that takes no input and returns exactly what BannersRepository.getBanners gives, either
 * a Failure or the banner list, without filtering or sorting it.
 */
package com.velrolor.ilook_player.domain.banners

import com.velrolor.ilook_player.domain.interactor.UseCase
import com.velrolor.ilook_player.domain.type.Either
import com.velrolor.ilook_player.domain.type.Failure
import com.velrolor.ilook_player.domain.type.None

import javax.inject.Inject

class GetBanners @Inject constructor(
    private val bannersRepository: BannersRepository): UseCase<List<BannerEntity>, None>() {

    override suspend fun run(params: None): Either<Failure, List<BannerEntity>> {
        return bannersRepository.getBanners()
    }

}
