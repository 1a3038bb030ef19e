/*
 * Exposes the stored profile id wrapped in Either.Right; an empty string means no profile has been
 * saved.
 */
package com.velrolor.ilook_player.cache

import com.velrolor.ilook_player.data.recently.RecentlyCache
import com.velrolor.ilook_player.domain.type.Either
import com.velrolor.ilook_player.domain.type.Failure

class RecentlyCacheImpl(private val prefsManager: SharedPrefsManager) : RecentlyCache {

    override fun getCurrentProfileId(): Either<Failure, String> {
        return Either.Right(prefsManager.getProfileId())
    }
}
