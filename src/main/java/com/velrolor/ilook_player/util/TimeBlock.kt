/*
 * Splits the day into eight three-hour windows, chosen by the hour of a Unix timestamp in seconds.
 * It converts positions inside a window to fractions and back. getBlock snaps a timestamp to the
 * start of its window, and getNext and getPrev step by distance seconds.
 */
package com.velrolor.ilook_player.util

import com.velrolor.ilook_player.extensions.toDateString
import java.util.Date

class TimeBlock
{
    companion object
    {
        const val distance = 60 * 60 * 3

        private val blocks: List<IntRange> = listOf(
            IntRange(0, 2),
            IntRange(3, 5),
            IntRange(6, 8),
            IntRange(9, 11),
            IntRange(12, 14),
            IntRange(15, 17),
            IntRange(18, 20),
            IntRange(21, 23))

        fun getBlock(utcTS: Int): TimeBlock
        {
            val h = utcTS.toDateString("HH").toInt()

            val b = blocks.first { it.contains(h) }
            val bi = h - b.first
            // Removes the minutes, the seconds and the hours past the window start. For example,
            // 14:25:10 gives h=14, block 12..14 and bi=2. Then s = ts - 1500 - 10 - 7200, which is
            // 12:00:00, and the block ends at 15:00:00.
            val s = utcTS - utcTS.toDateString("mm").toInt() * 60 - utcTS.toDateString("ss").toInt() - bi * 60 * 60
            return TimeBlock(s, s + distance)
        }
    }

    val startUTCTS: Int
    val endUTCTS: Int

    val startDate: Date
        get() = Date(startUTCTS.toLong() * 1000)

    val endDate: Date
        get() = Date(endUTCTS.toLong() * 1000)

    constructor(start: Int, end: Int)
    {
        startUTCTS = start
        endUTCTS = end
    }

    fun isCurrent(): Boolean
    {
        val currentTSinUTC = Util.getCurrentTSinUTC()
        // Both ends are inclusive, so a timestamp on a boundary counts for two adjacent blocks.
        return startUTCTS <= currentTSinUTC && currentTSinUTC <= endUTCTS
    }

    fun getPercent(ts: Int): Float {
        // Gives the fraction of the window elapsed, so 5400 seconds after the start gives 0.5.
        // Timestamps outside the window give values below 0 or above 1.
        return (ts - startUTCTS).toFloat() / (endUTCTS - startUTCTS)
    }

    fun getTS(percent: Float): Int {
        return startUTCTS + ((endUTCTS - startUTCTS) * percent).toInt()
    }

    fun getNext(): TimeBlock
    {
        return TimeBlock(endUTCTS, endUTCTS + distance)
    }

    fun getPrev(): TimeBlock
    {
        return TimeBlock(startUTCTS - distance, startUTCTS)
    }
}
