/*
 * Defines the playlist item record and extensions that turn it into playable media, dialog list
 * entries and image paths, and that persist per-channel settings. Delay and multiplier go through
 * the channels DAO keyed by uid: the save functions block the caller with runBlocking while they
 * read the first row and write it back, and the getters suspend until the read resolves. When
 * App.database is null, the safe-call chains skip both reads and writes.
 */
package com.velrolor.ilook_player.domain.playlist

import android.util.Log
import com.google.android.exoplayer2.MediaItem
import com.velrolor.ilook_player.db.channels.ChannelEntity
import com.velrolor.ilook_player.ui.App
import com.velrolor.ilook_player.ui.dialogs.ListItem
import com.velrolor.ilook_player.util.Util
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.firstOrNull

data class PlaylistItemEntity(
    var uid: String,
    val originalName: String,
    val name: String,
    val group: String? = null,
    val url: String,
    val synName: String,
    val quality: String?,
    val country: String?,
    val isOrig: Boolean,
    val zone: Int = 0,
    val rec: Int = 0,
    val ipxId: String?,
    val createdTS: Int?
)

val PlaylistItemEntity.imageUrl
    get() = "https://cdn.example/public/img/" + synName + ".png"


/**
 * Builds a media item from the stream url; a non-zero withDelay appends utc and lutc query values
 * in epoch seconds, so a delay of 30 at time 1000 gives url?utc=970&lutc=1000.
 */
fun PlaylistItemEntity.getMedia(withDelay: Int = 0): MediaItem {
    val currentUTC = (System.currentTimeMillis() / 1000).toInt()
    if (withDelay != 0) {
        val mediaUrlDelay = this.url + "?utc=" + (currentUTC - withDelay) + "&lutc=" + currentUTC
        return MediaItem.fromUri(mediaUrlDelay)
    } else {
        Log.d("playlist_url:", url + "  " + withDelay)
        return MediaItem.fromUri(this.url)
    }
}

/**
 * Sets the multiplier on the existing channel row, or creates a new row holding only the uid and
 * the multiplier, then passes the row to insertOne.
 */
fun PlaylistItemEntity.saveMultiplier(value: Float) =
    runBlocking {
        var channel = withContext(Dispatchers.Default) {
            val db = App.database?.channelsDao()
            db?.getChannelById(this@saveMultiplier.uid)?.firstOrNull()
        }
        if (channel != null) {
            channel.multiplier = value
        } else {
            channel = ChannelEntity(this@saveMultiplier.uid, multiplier = value)
        }
        App.database?.channelsDao()?.insertOne(channel)
    }

fun PlaylistItemEntity.saveLastDelay(delay: Int) =
    runBlocking {
        var channel = withContext(Dispatchers.Default) {
            val db = App.database?.channelsDao()
            db?.getChannelById(this@saveLastDelay.uid)?.firstOrNull()
        }
        if (channel != null) {
            channel.delay = delay
            // Stamps the delay with the current time from Util.getCurrentTSinUTC so that
            // getLastDelay can judge how old it is.
            channel.delayCreated = Util.getCurrentTSinUTC()
        } else {
            channel = ChannelEntity(this@saveLastDelay.uid, delay, Util.getCurrentTSinUTC())
        }

        App.database?.channelsDao()?.insertOne(channel)
    }



suspend fun PlaylistItemEntity.getLastDelay(): Int? {

    val bgScope = CoroutineScope(Dispatchers.IO)
    return bgScope.async {
        val channel = withContext(Dispatchers.Default) {
            App.database?.channelsDao()?.getChannelById(this@getLastDelay.uid)
                ?.firstOrNull()
        }
        // Returns 0, not null, when there is no row, delay or timestamp; a delay stored at 1000 is
        // returned at 4500 (3500 s old) but gives 0 at 4600.
        val now = (System.currentTimeMillis() / 1000).toInt()
        var savedDelay = channel?.delay
        val savedDelayCreated = channel?.delayCreated

        // a saved delay is only reused within an hour of being stored
        return@async if (savedDelay != null && savedDelayCreated != null && now - savedDelayCreated < 3600) savedDelay else 0
    }.await()
}

suspend fun PlaylistItemEntity.getMultilier(): Float? {

    val bgScope = CoroutineScope(Dispatchers.IO)
    return bgScope.async {
        val channel = withContext(Dispatchers.Default) {
            App.database?.channelsDao()?.getChannelById(this@getMultilier.uid)
                ?.firstOrNull()
        }
        // Falls back to 1F when no row or multiplier is found, so callers always get a usable
        // factor.
        return@async channel?.multiplier ?: 1F
    }.await()
}

/**
 * Pairs the uid with the original name for the dialog list.
 */
val PlaylistItemEntity.listItem
    get() = ListItem(uid, originalName)
