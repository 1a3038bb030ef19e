/*
 * Holds stateless helpers for window styling, connectivity checks, timestamps, bitmap scaling,
 * locale and device ID. It also adds an Activity extension for the full display size. Timestamps
 * are Unix seconds from the system clock. getCurrentTSinUTC is what TimeBlock.isCurrent compares
 * against, while the String forms keep the full Long value.
 */
package com.velrolor.ilook_player.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.provider.Settings
import android.util.DisplayMetrics
import android.util.Log
import android.view.Window
import android.view.WindowManager
import androidx.annotation.RequiresApi
import androidx.core.os.ConfigurationCompat
import com.velrolor.ilook_player.ui.App
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Calendar

@SuppressLint("NewApi")
object Util
{
    fun setStatusBarColor(window: Window, color: Int) {
        // The system-bar background flag is cleared only when both the status and navigation bars
        // would be black. Any other combination sets the flag before the color is applied.
        if (color == Color.BLACK && window.navigationBarColor == Color.BLACK)
        {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        }
        else
        {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        }
        window.statusBarColor = color
    }

    fun isOnline(context: Context): Boolean
    {
        val connMgr = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkCapabilities = connMgr.getNetworkCapabilities(connMgr.activeNetwork)
        // No active network, or no capabilities for it, yields false.
        if (networkCapabilities != null) {
            // Cellular, Wi-Fi and Ethernet transports count as online and are checked in that
            // order. Any other transport yields false.
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
            {
                Log.i("Internet", "NetworkCapabilities.TRANSPORT_CELLULAR")
                return true;
            }
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI))
            {
                Log.i("Internet", "NetworkCapabilities.TRANSPORT_WIFI")
                return true;
            }
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
            {
                Log.i("Internet", "NetworkCapabilities.TRANSPORT_ETHERNET")
                return true;
            }
        }
        return false
    }

    fun getCurrentTSinUTC(): Int
    {
        // Seconds since the epoch, truncated to Int.
        return (System.currentTimeMillis() / 1000).toInt()
    }

    fun resize(image: Drawable, width: Int, height: Int): Drawable
    {
        // Throws ClassCastException for any drawable that is not a BitmapDrawable. Scaling runs
        // without filtering.
        val b = (image as BitmapDrawable).bitmap
        val bitmapResized = Bitmap.createScaledBitmap(b, width, height, false)
        return BitmapDrawable(bitmapResized)
    }

    fun getCurrentTSinStr(): String
    {
        val unixTime = Calendar.getInstance().timeInMillis
        // Milliseconds are zero-padded to three digits, so 1700000000005 ms gives "1700000000.005".
        return "" + unixTime / 1000 + "." + (unixTime % 1000).toString().padStart(3, '0')
    }

    fun getCurrentLang(): String
    {
        val configuration = App.getApplicationContext().resources.configuration
        // Takes the first configured locale and keeps the part before the underscore, so en_US
        // gives en.
        return ConfigurationCompat.getLocales(configuration)[0].toString().split("_")[0]
    }

    fun getCurrentTS(): String
    {
        // Unlike getCurrentTSinUTC, the Long seconds value becomes text without being narrowed to
        // Int.
        return (Calendar.getInstance().timeInMillis / 1000).toString()
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun TStoLocalDate(ts: Int): LocalDateTime
    {
        // Converts using the device's default time zone, so the same timestamp gives different
        // local times on devices in different zones.
        return Instant.ofEpochSecond(ts.toLong()).atZone(ZoneId.systemDefault()).toLocalDateTime()
    }

    fun getAndroidId(resolver: ContentResolver): String
    {
        return Settings.Secure.getString(resolver, Settings.Secure.ANDROID_ID)
    }
}

/**
 * The whole display in pixels, system bars included.
 */
fun Activity.getPhysicalScreenRectPx(): Rect {
    val metrics = DisplayMetrics()
    windowManager.defaultDisplay.getRealMetrics(metrics)
    // The origin is at 0,0, so width() and height() equal the real display size in pixels.
    return Rect(0, 0, metrics.widthPixels, metrics.heightPixels)
}
