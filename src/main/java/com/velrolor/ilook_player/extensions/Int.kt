/*
 * Formatting helpers that read an Int either as epoch seconds, producing a patterned date string,
 * or as a duration in seconds, producing zero-padded hours, minutes and seconds.
 */
package com.velrolor.ilook_player.extensions

import java.text.SimpleDateFormat
import java.util.Date

/**
 * Treats the value as seconds since the epoch and formats it with [pattern].
 */
fun Int.toDateString(pattern: String): String {
    // Widening to Long before multiplying by 1000 keeps large second counts from overflowing Int
    // when converting to milliseconds.
    val date = Date(this.toLong() * 1000)
    val format = SimpleDateFormat(pattern)
    return format.format(date)
}

/**
 * Example: 3725 gives hours 1, minutes (3725 - 3600) / 60 = 2 and seconds 125 - 120 = 5, so
 * "01:02:05".
 */
fun Int.toTimeString(): String {
    val hours = (this / 3600)
    val minutes = (this - (hours * 3600)) / 60
    val seconds = (this - (hours * 3600)) - (minutes * 60)

    var hoursText = hours.toString()
    var minutesText = minutes.toString()
    var secondsText = seconds.toString()

    // Only one-character values are padded, so 100 hours prints as "100".
    hoursText = if (hoursText.length == 1) "0$hours" else hoursText
    minutesText = if (minutesText.length == 1) "0$minutes" else minutesText
    secondsText = if (secondsText.length == 1) "0$seconds" else secondsText

    return "$hoursText:$minutesText:$secondsText"
}
