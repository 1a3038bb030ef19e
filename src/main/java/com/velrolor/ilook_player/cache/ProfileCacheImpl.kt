/*
 * Reads and writes the current profile id through SharedPrefsManager. The read always returns
 * Either.Right, with an empty string when no profile was saved, and the write goes through the
 * manager's apply-based editor.
 */
package com.velrolor.ilook_player.cache

import com.velrolor.ilook_player.data.profile.ProfileCache
import com.velrolor.ilook_player.domain.type.Either
import com.velrolor.ilook_player.domain.type.Failure
import javax.inject.Inject

class ProfileCacheImpl @Inject constructor(private val prefsManager: SharedPrefsManager) : ProfileCache {
    override fun getCurrentProfileId(): Either<Failure, String> {
        return Either.Right(prefsManager.getProfileId())
    }

    override fun saveCurrentProfileId(profileId: String) {
        prefsManager.saveProfileId(profileId)
    }


}
