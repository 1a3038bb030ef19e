/*
 * Extension helpers on Context that read colors, drawables and dimensions from app resources
 * through ContextCompat or Resources, plus a property that asks the system connectivity service
 * for the active network.
 */
package com.velrolor.ilook_player.extensions

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.graphics.drawable.Drawable

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

fun Context.getColorRes(@ColorRes id: Int): Int {
    return ContextCompat.getColor(this, id)
}

fun Context.getDrawableRes(@DrawableRes id: Int): Drawable? {
    return ContextCompat.getDrawable(this, id)
}

/**
 * Returns the dimension converted to whole pixels, while getDimensionRes below keeps the
 * fractional float value.
 */
fun Context.getDimensionPixelSizeRes(@DimenRes id: Int): Int {
    return resources.getDimensionPixelSize(id)
}

fun Context.getDimensionRes(@DimenRes id: Int): Float {
    return resources.getDimension(id)
}

/**
 * The active network, or null when there is none.
 */
val Context.networkInfo: NetworkInfo?
    get() = (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
