/*
 * Wraps one SharedPreferences instance as the key-value store behind the cache classes, holding
 * profile, device, account, language and playback keys. Getters pass a default ("" or "ru" for
 * language), so a missing key reads as that default. Setters and removers batch their changes in
 * one editor and call apply, which updates memory at once and writes to disk in the background.
 * Account reads depend on a non-empty account id, so saveAccount must run before getAccount or
 * containsAnyAccount report an account.
 */
package com.velrolor.ilook_player.cache

import android.annotation.SuppressLint
import android.content.SharedPreferences
import com.velrolor.ilook_player.domain.account.AccountEntity
import com.velrolor.ilook_player.domain.playlist.PlaylistItemEntity
import com.velrolor.ilook_player.domain.type.Either
import com.velrolor.ilook_player.domain.type.Failure
import com.velrolor.ilook_player.domain.type.None
import javax.inject.Inject

class SharedPrefsManager @Inject constructor(
        val prefs: SharedPreferences
) {
    /**
     * These are the keys under which values are stored; renaming one leaves values already saved
     * under the old key unreachable.
     */
    companion object {
        const val PROFILE_ID = "profile_id"
        const val DEVICE_ID = "device_id"
        const val DEVICE_NAME = "device_name"
        const val ACCOUNT_FILE = "account_file"
        const val ACCOUNT_NICK = "account_nick"
        const val ACCOUNT_ID = "account_id"
        const val ACCOUNT_TOKEN = "account_token"
        const val ACCOUNT_LANG = "account_lang"
        const val CURRENT_PLAYITEM_ID = "current_playitem_id"
        const val CURRENT_PLAYLIST_ID = "current_playlist_id"
        const val CURRENT_GROUP_ID = "current_group_id"
    }

    fun saveCurrentGroupId(id: String) {
        with(prefs.edit()) {
            putString(CURRENT_GROUP_ID, id)
            apply()
        }
    }

    /**
     * A missing key yields the "" default, so callers get an empty string instead of null.
     */
    fun getCurrentGroupId(): String {
        return prefs.getString(CURRENT_GROUP_ID, "")!!
    }

    fun getCurrentPlayitemUID(): Either<Failure, String> {
        return Either.Right(prefs.getString(CURRENT_PLAYITEM_ID, "")!!)
    }

    fun saveCurrentPlayitemUID(item: PlaylistItemEntity): Either<Failure, PlaylistItemEntity> {
        with(prefs.edit()) {
            putString(CURRENT_PLAYITEM_ID, item.uid)
            apply()
        }
        return Either.Right(item)
    }

    fun getCurrentPlaylistId(): String {
        return prefs.getString(CURRENT_PLAYLIST_ID, "")!!
    }

    fun saveCurrentPlaylistId(id: String) {
        with(prefs.edit()) {
            putString(CURRENT_PLAYLIST_ID, id)
            apply()
        }
    }

    fun getProfileId(): String {
        return prefs.getString(PROFILE_ID, "")!!
    }

    fun saveProfileId(id: String) {
        with(prefs.edit()) {
            putString(PROFILE_ID, id)
            apply()
        }
    }


    fun getDeviceId(): String {
        return prefs.getString(DEVICE_ID, "")!!
    }

    fun saveDeviceId(id: String) {
        with(prefs.edit()) {
            putString(DEVICE_ID, id)
            apply()
        }
    }

    fun getDeviceName(): String {
        return prefs.getString(DEVICE_NAME, "")!!
    }

    fun saveDeviceName(name: String) {
        with(prefs.edit()) {
            putString(DEVICE_NAME, name)
            apply()
        }
    }

    fun getToken(): String {
        return prefs.getString(ACCOUNT_TOKEN, "")!!
    }

    fun saveToken(token: String) {
        with(prefs.edit()) {
            putString(ACCOUNT_TOKEN, token)
            apply()
        }
    }

    fun deleteToken() {
        with(prefs.edit()) {
            remove(ACCOUNT_TOKEN)
            apply()
        }
    }

    fun getCurrentLang(): String {
        // Defaults to "ru" when no language was saved; getUserParams uses the same default.
        return prefs.getString(ACCOUNT_LANG, "ru")!!
    }

    fun saveCurrentLang(lang: String) {
        with(prefs.edit()) {
            putString(ACCOUNT_LANG, lang)
            apply()
        }
    }

    fun getAccount(): Either<Failure, AccountEntity> {
        // An account exists only when ACCOUNT_ID holds a non-empty string; nick and file are read
        // only in that case and default to empty strings.
        return if (prefs.getString(ACCOUNT_ID, "")?.isEmpty()!!) {
            Either.Left(Failure.NoSavedAccountsError)
        } else {
            Either.Right(
                    AccountEntity(
                            id = prefs.getString(ACCOUNT_ID, "")!!,
                            nick = prefs.getString(ACCOUNT_NICK, "")!!,
                            file = prefs.getString(ACCOUNT_FILE, "")!!
                    )
            )
        }
    }

    @SuppressLint("ApplySharedPref")
    fun saveAccount(account: AccountEntity): Either<Failure, None> {
        // putSafely skips null or empty fields, so saving an account with an empty nick keeps the
        // previously stored nick instead of clearing it.
        with(prefs.edit()) {
            putSafely(ACCOUNT_ID, account.id)
            putSafely(ACCOUNT_NICK, account.nick)
            putSafely(ACCOUNT_FILE, account.file)
            apply()
        }
        return Either.Right(None())
    }

    fun clearDevice(): Either<Failure, None> {
        with(prefs.edit()) {
            remove(DEVICE_ID)
            remove(DEVICE_NAME)
            apply()
        }
        return Either.Right(None())
    }

    /**
     * Clears the three account fields and the token in one apply, leaving profile, device,
     * language and playback keys untouched.
     */
    fun removeAccount(): Either<Failure, None> {
        with(prefs.edit()) {
            remove(ACCOUNT_ID)
            remove(ACCOUNT_NICK)
            remove(ACCOUNT_FILE)
            remove(ACCOUNT_TOKEN)
            apply()
        }
        return Either.Right(None())
    }

    fun containsAnyAccount(): Either<Failure, Boolean> {
        // For example, ACCOUNT_ID "42" gives Right(true), while a missing or "" id gives
        // Right(false); a Left is never returned.
        return Either.Right(prefs.getString(ACCOUNT_ID, "")?.isNotEmpty()!!)
    }

    /**
     * Builds a new HashMap on each call, using the same defaults as the single getters; an empty
     * store yields deviceId "", token "" and lang "ru".
     */
    fun getUserParams(): Map<String, String> {
        val map: MutableMap<String, String> = HashMap()
        map["deviceId"] = prefs.getString(DEVICE_ID, "")!!
        map["token"] = prefs.getString(ACCOUNT_TOKEN, "")!!
        map["lang"] = prefs.getString(ACCOUNT_LANG, "ru")!!
        return map
    }

}

// Writes the value only when it is non-null and non-empty.
@SuppressLint("CommitPrefEdits")
fun SharedPreferences.Editor.putSafely(key: String, value: String?) {
    // A skipped write leaves any value already stored under the key in place rather than removing
    // it.
    value?.let { if (it.isNotEmpty()) putString(key, it) }
}

// Writes the value only when it is non-null and non-zero.
@SuppressLint("CommitPrefEdits")
fun SharedPreferences.Editor.putSafely(key: String, value: Long?) {
    // Zero is treated like null, so this overload never writes 0 and an existing value stays
    // unchanged.
    if (value != null && value != 0L) putLong(key, value)
}
