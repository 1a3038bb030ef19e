/*
 * Lists profiles, reads the current profile and sets the current profile through ApiService. Every
 * call sends ApiUtil's default headers and goes through Request.make, whose lambda casts
 * it.data.result to the expected type, so each method returns an Either of Failure or that value.
 */
package com.velrolor.ilook_player.remote.profile

import com.velrolor.ilook_player.data.profile.ProfileRemote
import com.velrolor.ilook_player.domain.profile.ProfileEntity
import com.velrolor.ilook_player.domain.type.Either
import com.velrolor.ilook_player.domain.type.Failure
import com.velrolor.ilook_player.remote.core.ApiUtil
import com.velrolor.ilook_player.remote.core.Request
import com.velrolor.ilook_player.remote.service.ApiService

import javax.inject.Inject

class ProfileRemoteImpl @Inject constructor(
        private val request: Request,
        private val service: ApiService,
        private val apiUtil: ApiUtil
) : ProfileRemote {

    override fun getProfiles(): Either<Failure, List<ProfileEntity>> {
        return request.make(
                service.getProfiles(apiUtil.getDefaultHeaders())
        ) {
            // With erasure this cast checks only that result is a List; the ProfileEntity element
            // type is not verified here.
            it.data.result as List<ProfileEntity>
        }
    }

    override fun setCurrentProfile(profileId: String): Either<Failure, Boolean> {
        val data = HashMap<String, String>()
        // The body is a new single-entry map keyed by ApiService.PARAM_PROFILE_ID; for profileId
        // "7" it holds just that one pair.
        data.put(ApiService.PARAM_PROFILE_ID, profileId)
        return request.make(
                service.setCurrentProfile(apiUtil.getDefaultHeaders(), data)
        ) {
            // The cast is to a non-null Boolean, so a missing or non-Boolean result throws inside
            // the mapping lambda.
            it.data.result as Boolean
        }
    }

    override fun getCurrentProfile(): Either<Failure, ProfileEntity> {
        return request.make(
                service.getCurrentProfile(apiUtil.getDefaultHeaders())
        ) {
            it.data.result as ProfileEntity
        }
    }
}
