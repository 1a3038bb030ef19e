/*
 * Supplies the current profile id, or a Failure when it cannot be produced.
 */
package com.velrolor.ilook_player.data.recently

import com.velrolor.ilook_player.domain.type.Either
import com.velrolor.ilook_player.domain.type.Failure

interface RecentlyCache {
    fun getCurrentProfileId(): Either<Failure, String>
}
