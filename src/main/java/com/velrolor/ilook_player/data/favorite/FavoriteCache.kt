/*
 * Declares the lookup of the active profile id that favorite operations need.
 */
package com.velrolor.ilook_player.data.favorite

import com.velrolor.ilook_player.domain.type.Either
import com.velrolor.ilook_player.domain.type.Failure

interface FavoriteCache {
    fun getCurrentProfileId(): Either<Failure, String>
}
