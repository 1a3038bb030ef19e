/*
 * Exposes the stored profile id wrapped in Either.Right; when no profile has been saved, the value
 * is an empty string rather than a Left.
 */
package com.velrolor.ilook_player.cache

import com.velrolor.ilook_player.data.favorite.FavoriteCache
import com.velrolor.ilook_player.domain.type.Either
import com.velrolor.ilook_player.domain.type.Failure

class FavoriteCacheImpl(private val prefsManager: SharedPrefsManager) : FavoriteCache {
    override fun getCurrentProfileId(): Either<Failure, String> {
        return Either.Right(prefsManager.getProfileId())
    }
}
