/*
 * Fetches the profile list or the current profile, or sets the active profile by id, and publishes
 * each outcome in its own LiveData field. Each public call turns progress on, invokes its injected
 * use case with a callback, and hands the result either to the shared handleFailure or to a
 * private handler that turns progress off and stores the value.
 */
package com.velrolor.ilook_player.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import com.velrolor.ilook_player.domain.profile.GetProfile
import com.velrolor.ilook_player.domain.profile.GetProfiles
import com.velrolor.ilook_player.domain.profile.ProfileEntity
import com.velrolor.ilook_player.domain.profile.SetProfile
import com.velrolor.ilook_player.domain.type.None
import javax.inject.Inject

class ProfileViewModel @Inject constructor(
        private val getProfiles: GetProfiles,
        private val setProfile: SetProfile,
        private val getProfile: GetProfile) : BaseViewModel() {

    /**
     * Each field holds only the latest success; the failure path leaves them untouched.
     */
    var getProfilesResult: MutableLiveData<List<ProfileEntity>> = MutableLiveData()
    var setProfileResult: MutableLiveData<ProfileEntity> = MutableLiveData()
    var getProfileResult: MutableLiveData<ProfileEntity> = MutableLiveData()

    fun getProfiles() {
        updateProgress(true)
        getProfiles.invoke(None()) {
            it.either(::handleFailure, ::handleGetProfilesResult)
        }
    }

    fun getProfile() {
        updateProgress(true)
        getProfile.invoke(None()) {
            it.either(::handleFailure, ::handleGetProfileResult)
        }
    }

    fun setProfile(id: String) {
        updateProgress(true)
        // The id is wrapped in SetProfile.Params as profileId without checks.
        setProfile.invoke(SetProfile.Params(profileId = id)) {
            it.either(::handleFailure, ::handleSetProfileResult)
        }
    }

    private fun handleSetProfileResult(profile: ProfileEntity) {
        this.updateProgress(false)
        this.setProfileResult.value = profile
    }

    private fun handleGetProfileResult(profile: ProfileEntity) {
        this.updateProgress(false)
        this.getProfileResult.value = profile
    }

    private fun handleGetProfilesResult(profiles: List<ProfileEntity>) {
        this.updateProgress(false)
        this.getProfilesResult.value = profiles
    }

    override fun onCleared() {
        super.onCleared()
        // All three use cases are unsubscribed when the ViewModel is cleared.
        getProfiles.unsubscribe()
        setProfile.unsubscribe()
        getProfile.unsubscribe()
    }

}
