package com.velrolor.ilook_player.extensions

import android.icu.text.SimpleDateFormat
import java.util.Date

/**
 * Formats this date with [pattern] in the device's default locale and time zone.
 */
fun Date.toString(pattern: String): String = SimpleDateFormat(pattern).format(this)
