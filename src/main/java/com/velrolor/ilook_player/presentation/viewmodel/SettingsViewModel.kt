/*
 * Backs a settings screen: it loads the device, the profiles and the playlists through injected
 * use cases, publishes the results through LiveData, and switches the current profile or playlist.
 * Each request turns progress on and passes a callback whose Either result goes to handleFailure
 * or to a success handler, which turns progress off and posts the value. Choosing a profile or
 * playlist then chains into getGrouped, and that handler fires an app-wide GroupsUpdated event
 * instead of posting LiveData. onCleared unsubscribes all seven use cases.
 */
package com.velrolor.ilook_player.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import com.velrolor.ilook_player.domain.device.ChangeNameDevice
import com.velrolor.ilook_player.domain.device.DeviceEntity
import com.velrolor.ilook_player.domain.device.GetDevice
import com.velrolor.ilook_player.domain.events.AppEvent
import com.velrolor.ilook_player.domain.playlist.GetGrouped
import com.velrolor.ilook_player.domain.playlist.GetPlaylistAndCurrentId
import com.velrolor.ilook_player.domain.playlist.PlaylistEntity
import com.velrolor.ilook_player.domain.playlist.PlaylistItemEntity
import com.velrolor.ilook_player.domain.playlist.SetCurrentPlaylist
import com.velrolor.ilook_player.domain.playlist.ShortPlaylistEntity
import com.velrolor.ilook_player.domain.profile.GetProfileAndCurrentId
import com.velrolor.ilook_player.domain.profile.ProfileEntity
import com.velrolor.ilook_player.domain.profile.SetProfile
import com.velrolor.ilook_player.domain.type.None
import com.velrolor.ilook_player.ui.App
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class SettingsViewModel @Inject constructor(
    private val getPlaylistAndCurrentId: GetPlaylistAndCurrentId,
    private val setCurrentPlaylist: SetCurrentPlaylist,
    private val getProfileAndCurrentId: GetProfileAndCurrentId,
    private val setProfile: SetProfile,
    private val getGrouped: GetGrouped,
    private val getDevice: GetDevice,
    private val changeNameDevice: ChangeNameDevice

) : BaseViewModel() {


    /**
     * Pairs the playlist list with the current playlist's id; the id is nullable.
     */
    var getPlaylistAndCurrentIdResult: MutableLiveData<Pair<List<ShortPlaylistEntity>, String?>> =
        MutableLiveData()
    var getProfileAndCurrentIdResult: MutableLiveData<Pair<List<ProfileEntity>, String?>> =
        MutableLiveData()
    var getDeviceResult: MutableLiveData<DeviceEntity> =
        MutableLiveData()
    /**
     * Copy of the last loaded profile list; only handleGetProfileAndCurrentIdResult replaces it.
     */
    var profiles: List<ProfileEntity> = listOf()

    /**
     * runBlocking holds the calling thread until clearAllTables finishes on the Default
     * dispatcher, so the data is gone when this returns; with no database set, the safe call makes
     * it do nothing.
     */
    fun clearDB() =
        runBlocking {
            withContext(Dispatchers.Default) {
                App.database?.clearAllTables()
            }
        }

    fun updateDeviceName(name: String) {
        updateProgress(true)
        // The rename result goes to the same handler as a plain fetch, so the renamed device
        // reaches observers through getDeviceResult.
        changeNameDevice(ChangeNameDevice.Params(name)) { result ->
            result.either(::handleFailure, ::handleGetDeviceResult)
        }
    }

    fun getDeviceNameProp() {
        updateProgress(true)
        getDevice(None()) { result ->
            result.either(::handleFailure, ::handleGetDeviceResult)
        }
    }

    /**
     * Ends the progress started by updateDeviceName or getDeviceNameProp.
     */
    fun handleGetDeviceResult(device: DeviceEntity) {
        updateProgress(false)
        getDeviceResult.value = device
    }

    fun getProfilesForProp() {
        updateProgress(true)
        getProfileAndCurrentId(None()) { result ->
            result.either(::handleFailure, ::handleGetProfileAndCurrentIdResult)
        }
    }

    fun getPlaylistsForProp() {
        updateProgress(true)
        getPlaylistAndCurrentId(None()) { result ->
            result.either(::handleFailure, ::handleGetPlaylistAndCurrentIdResult)
        }
    }

    fun setProfile(profileId: String) {
        updateProgress(true)
        setProfile(SetProfile.Params(profileId)) { result ->
            result.either(::handleFailure, ::onSetProfile)
        }
    }

    fun onSetProfile(profile: ProfileEntity) {
        // No new progress call here: the indicator turned on in setProfile stays on until
        // handlerGetGrouped turns it off.
        getGrouped(GetGrouped.Params(true)) { result ->
            result.either(::handleFailure, ::handlerGetGrouped)
        }
    }

    fun setPlaylist(playlistId: String) {
        updateProgress(true)
        setCurrentPlaylist(SetCurrentPlaylist.Params(playlistId)) { result ->
            result.either(::handleFailure, ::onSetPlaylist)
        }
    }

    fun onSetPlaylist(playlist: PlaylistEntity) {
        // fetch grouped playlist data, then emit a groups-updated event
        getGrouped(GetGrouped.Params(true)) { result ->
            result.either(::handleFailure, ::handlerGetGrouped)
        }
    }

    /**
     * The grouped maps are not stored. This handler only ends the progress begun in setProfile or
     * setPlaylist and signals GroupsUpdated on the app-wide processor.
     */
    fun handlerGetGrouped(result: Pair<Map<String, List<PlaylistItemEntity>>, Map<String, List<PlaylistItemEntity>>>) {
        updateProgress(false)
        App.eventer.appEventProcessor.onNext(
            AppEvent.GroupsUpdated()
        )
    }

    fun handleGetProfileAndCurrentIdResult(result: Pair<List<ProfileEntity>, String?>) {
        this.updateProgress(false)

        // The cache is filled before the LiveData is posted, so an observer that reads profiles on
        // the change already sees the new list.
        profiles = result.first

        this.getProfileAndCurrentIdResult.value = result
    }


    fun handleGetPlaylistAndCurrentIdResult(result: Pair<List<ShortPlaylistEntity>, String?>) {
        this.updateProgress(false)

        this.getPlaylistAndCurrentIdResult.value = result
    }

    /**
     * Releases each use case's subscription when the ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        getPlaylistAndCurrentId.unsubscribe()
        setCurrentPlaylist.unsubscribe()
        getProfileAndCurrentId.unsubscribe()
        setProfile.unsubscribe()
        getGrouped.unsubscribe()
        getDevice.unsubscribe()
        changeNameDevice.unsubscribe()
    }
}
