/*
 * Hosts the settings screen: it builds the preference tree from the root XML, fills the profile,
 * playlist and device-name entries from SettingsViewModel results, and sends user edits back to
 * that view model. onCreate registers result handlers, then asks the view model for playlists,
 * profiles and the device name; the callbacks populate the matching preferences. Edits arrive
 * through onSharedPreferenceChanged, which is only registered between onResume and onPause.
 * Switching to a profile with a PIN restores the previous selection until PincodeDialog succeeds,
 * with savedProfileId holding the last accepted profile id.
 */
package com.velrolor.ilook_player.ui.settings

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.preference.EditTextPreference
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.velrolor.ilook_player.R
import com.velrolor.ilook_player.domain.device.DeviceEntity
import com.velrolor.ilook_player.domain.playlist.ShortPlaylistEntity
import com.velrolor.ilook_player.domain.profile.ProfileEntity
import com.velrolor.ilook_player.domain.type.Failure
import com.velrolor.ilook_player.presentation.viewmodel.SettingsViewModel
import com.velrolor.ilook_player.ui.App
import com.velrolor.ilook_player.ui.dialogs.DialogData
import com.velrolor.ilook_player.ui.dialogs.PincodeDialog
import com.velrolor.ilook_player.ui.dialogs.SimpleMessageDialog
import com.velrolor.ilook_player.ui.ext.onFailure
import com.velrolor.ilook_player.ui.ext.onSuccess
import javax.inject.Inject

class SettingsFragment : PreferenceFragmentCompat(),
    SharedPreferences.OnSharedPreferenceChangeListener {

    companion object {
        val TAG = SettingsFragment::class.simpleName
    }

    /**
     * Each value must match a preference key in root_preferences, because every lookup below uses
     * findPreference(...)!! and throws if the key is absent.
     */
    enum class Keys(val value: String) {
        CURRENT_PROFILE_ID("currentProfileId"),
        CURRENT_PLAYLIST_ID("currentPlaylistId"),
        DEVICE_NAME("deviceName"),
        APP_VERSION("appVersion")
    }

    /**
     * Id of the last profile that was actually applied, either loaded from the view model or
     * accepted without or after a PIN; it is the value restored while a PIN is pending.
     */
    private var savedProfileId: String? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var settingsViewModel: SettingsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.appComponent.inject(this)
        // The injected instance is replaced here by the one from viewModelFactory, scoped to this
        // fragment, so the handlers below are attached to the instance that is actually used.
        settingsViewModel =
            viewModel<SettingsViewModel> {
                onSuccess(getDeviceResult, ::onGetDeviceResult)
                onSuccess(
                    getPlaylistAndCurrentIdResult,
                    ::onGetPlaylistAndCurrentIdResult)
                onSuccess(getProfileAndCurrentIdResult, ::onGetProfileAndCurrentIdResult)
                onFailure(failureData, ::onFail)
            }

        // The three requests run after the handlers are registered; their results arrive through
        // the callbacks above and fill the preferences.
        settingsViewModel.getPlaylistsForProp()
        settingsViewModel.getProfilesForProp()
        settingsViewModel.getDeviceNameProp()
    }


    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.root_preferences, rootKey)

        setupVersionProp()
    }

    override fun onResume() {
        super.onResume()

        // Listening only while resumed means preference writes made while paused do not reach
        // onSharedPreferenceChanged.
        preferenceScreen.sharedPreferences
            .registerOnSharedPreferenceChangeListener(this)
    }

    override fun onPause() {
        super.onPause()

        preferenceScreen.sharedPreferences
            .unregisterOnSharedPreferenceChangeListener(this)
    }

    private fun setupVersionProp() {
        try {
            val pInfo: PackageInfo?
            pInfo =
                requireContext().packageManager?.getPackageInfo(requireContext().packageName, 0)
            val version = pInfo?.versionName
            val versionPref: Preference = findPreference(Keys.APP_VERSION.value)!!
            versionPref.summary = version
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
    }

    private fun openDeveloperSite() {
        try {
            val i = Intent(Intent.ACTION_VIEW, Uri.parse("https://developer-site.example"))
            startActivity(i)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    private fun openRateApp() {
        // Tries the store app's market scheme first; if no activity handles it, the catch falls
        // back to the store's web page, and that second startActivity is not guarded.
        val uri: Uri = Uri.parse("market://details?id=" + requireContext().packageName)
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or
            Intent.FLAG_ACTIVITY_MULTIPLE_TASK or
            Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
        try {
            startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW,
                Uri.parse("http://play.google.com/store/apps/details?id=" + requireContext().packageName)))
        }
    }

    private fun setupDeviceNameProp(name: String?) {
        val deviceNamePref: EditTextPreference = findPreference(Keys.DEVICE_NAME.value)!!
        deviceNamePref.summary = name
        deviceNamePref.text = name
    }

    private fun setupProfilesProp(data: Pair<List<ProfileEntity>, String?>) {
        // Saved before value is assigned: if that write changes the stored id while the listener
        // is registered, onSharedPreferenceChanged sees savedProfileId equal to the id and skips
        // the PIN branch.
        savedProfileId = data.second
        val id = data.second
        val profileNamePref: ListPreference =
            findPreference(Keys.CURRENT_PROFILE_ID.value)!!
        profileNamePref.entries =
            data.first.map { it.name }.toTypedArray()
        profileNamePref.entryValues =
            data.first.map { it.id }.toTypedArray()
        profileNamePref.value = id
        // The summary is only set when the current id appears in the list; a null or unknown id
        // leaves the previous summary.
        data.first.find { it.id == id }?.let {
            profileNamePref.summary = it.name
        }
    }

    private fun setupPlaylistProp(data: Pair<List<ShortPlaylistEntity>, String?>) {
        val id = data.second
        val playlistPref: ListPreference =
            findPreference(Keys.CURRENT_PLAYLIST_ID.value)!!
        playlistPref.entries =
            data.first.map { it.name }.toTypedArray()
        playlistPref.entryValues =
            data.first.map { it.id }.toTypedArray()
        playlistPref.value = id

        data.first.find { it.id == id }?.let {
            playlistPref.summary = it.name
        }
    }

    private fun onGetProfileAndCurrentIdResult(result: Pair<List<ProfileEntity>, String?>?) {
        Log.d("onGetPlaylistAndCurrentIdResult", "${result?.second}")
        // A null result is logged and ignored, leaving the preference unchanged.
        result ?: return
        setupProfilesProp(result)
    }

    private fun onGetDeviceResult(result: DeviceEntity?) {
        Log.d("onGetDeviceResult", "${result}")

        result ?: return
        setupDeviceNameProp(result.name)
    }


    private fun onGetPlaylistAndCurrentIdResult(result: Pair<List<ShortPlaylistEntity>, String?>?) {
        Log.d("onGetPlaylistAndCurrentIdResult", "${result?.second}")
        result ?: return
        setupPlaylistProp(result)
    }

    /**
     * preference!! throws on a null preference; keys other than the three listed only reach the
     * superclass handling, whose result is returned in every case.
     */
    override fun onPreferenceTreeClick(preference: Preference?): Boolean {
        Log.d(TAG, "onPreferenceTreeClick ${preference!!.key}")
        when (preference.key) {
            "clear" -> showClearDialog()
            "rate" -> openRateApp()
            "developer" -> openDeveloperSite()
        }
        return super.onPreferenceTreeClick(preference)
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) {

        Log.d(TAG, "onSharedPreferenceChanged ${key}")
        if (key == Keys.DEVICE_NAME.value) {
            val namePref: EditTextPreference = findPreference(key)!!
            val summary = namePref.summary
            val text = namePref.text

            Log.d(TAG, "onSharedPreferenceChanged_device ${key} - ${summary} - ${text}")
            // An empty name is ignored: the summary keeps its old text and updateDeviceName is not
            // called.
            if (namePref.text.isNotEmpty()) {
                namePref.summary = namePref.text

                val deviceName = namePref.text

                settingsViewModel.updateDeviceName(deviceName)
            }
        } else if (key == Keys.CURRENT_PLAYLIST_ID.value) {
            val playlistPref: ListPreference = findPreference(key)!!
            val index =
                playlistPref.findIndexOfValue(sharedPreferences.getString(key, ""))
            if (index >= 0) {
                playlistPref.summary =
                    playlistPref.entries[index]
                Log.d(TAG, "onSharedPreferenceChanged ${key} - ${playlistPref.entryValues[index]}")
                settingsViewModel.setPlaylist(
                    playlistPref.entryValues[index].toString()
                )
            }
        } else if (key == Keys.CURRENT_PROFILE_ID.value) {
            val profilePref: ListPreference = findPreference(key)!!
            val index =
                profilePref.findIndexOfValue(sharedPreferences.getString(key, ""))
            if (index >= 0) {
                val profileId = profilePref.entryValues[index].toString()
                // first throws if the id is missing from settingsViewModel.profiles, so this
                // expects the view model's list to match the entries loaded into the preference.
                val currentProfile = settingsViewModel.profiles.first {
                    it.id == profileId
                }
                Log.d(TAG,
                    "onSharedPreferenceChanged ${key} - ${profileId} ${savedProfileId} ")
                // A profile with a null or blank PIN is applied at once and becomes the new
                // savedProfileId.
                if (currentProfile.pinCode.isNullOrBlank()) {
                    savedProfileId = profilePref.entryValues[index].toString()
                    profilePref.summary =
                        profilePref.entries[index]
                    settingsViewModel.setProfile(
                        profilePref.entryValues[index].toString()
                    )
                } else if (!savedProfileId.isNullOrEmpty() && savedProfileId != profileId) {
                    // Keep the previous profile selected until the PIN is confirmed
                    profilePref.value = savedProfileId
                    // Example: saved id A, user picks B with a PIN. Writing A back fires this
                    // listener again with A; since A equals savedProfileId, no second dialog opens
                    // and A stays selected. If the saved id is null or empty, or equals the picked
                    // id, this branch is skipped and nothing is applied.
                    PincodeDialog(requireActivity(),
                        currentProfile.pinCode,
                        {
                            Log.d("PincodeDialog", "success")
                            // savedProfileId is set before value so that the listener call
                            // triggered by writing B sees B as saved and does not prompt again.
                            savedProfileId = profilePref.entryValues[index].toString()
                            profilePref.value =
                                profilePref.entryValues[index].toString()
                            profilePref.summary =
                                profilePref.entries[index]
                            settingsViewModel.setProfile(
                                profilePref.entryValues[index].toString()
                            )
                        }).show()
                }
            }
        }
    }

    private fun showClearDialog() {
        Log.d("showClearDialog", "action")
        val dialog =
            SimpleMessageDialog(
                DialogData(
                    getString(R.string.dialog_clear_db_title),
                    getString(R.string.dialog_clear_db_description),
                    R.drawable.ic_baseline_cleaning_services_24,
                    getString(R.string.button_clear),
                    getString(R.string.button_cancel)
                ),
                {
                    // clearDB runs only from this callback, which is passed to SimpleMessageDialog
                    // along with the dialog's texts.
                    settingsViewModel.clearDB()
                }
            )
        // The dialog is added with a null tag through the activity's fragment manager; if the
        // fragment is detached, activity is null and nothing is shown.
        activity?.supportFragmentManager?.beginTransaction()?.add(dialog, null)?.commit()
    }

    /**
     * Failures are only logged; no preference is changed and the user sees nothing.
     */
    private fun onFail(failure: Failure?) {
        Log.d("onFail", "${failure}")
    }

    /**
     * reified T allows T::class.java; the provider returns the same instance for this fragment's
     * scope, and body runs on it before it is returned, so observers are attached first.
     */
    inline fun <reified T : ViewModel> viewModel(body: (T).() -> Unit): T {
        val vm = ViewModelProvider(this, viewModelFactory)[T::class.java]
        vm.body()
        return vm
    }
}
