/*
 * Local store for the current profile id; reading it may yield a Failure instead.
 */
package com.velrolor.ilook_player.data.profile

import com.velrolor.ilook_player.domain.type.Either
import com.velrolor.ilook_player.domain.type.Failure

interface ProfileCache {
    fun getCurrentProfileId(): Either<Failure, String>
    fun saveCurrentProfileId(profileId: String)
}
