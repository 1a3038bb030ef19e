/*
 * Checks two player rules without any UI. The first is how TimeBlock cuts local time into
 * three-hour blocks and converts between a position in a block and a fraction of it. The second is
 * how a channel's saved delay and scale multiplier persist in the database and are overwritten.
 * Fixed times come from at, which builds timestamps on one chosen date, so the checks do not
 * depend on when the test runs.
 */
package com.velrolor.ilook_player

import com.velrolor.ilook_player.db.channels.ChannelEntity
import com.velrolor.ilook_player.domain.playlist.PlaylistItemEntity
import com.velrolor.ilook_player.domain.playlist.getLastDelay
import com.velrolor.ilook_player.domain.playlist.getMultilier
import com.velrolor.ilook_player.domain.playlist.saveLastDelay
import com.velrolor.ilook_player.domain.playlist.saveMultiplier
import com.velrolor.ilook_player.ui.App
import com.velrolor.ilook_player.util.TimeBlock
import com.velrolor.ilook_player.util.Util
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Calendar

class PlayerRulesTest : AppTest() {

    /** Seconds of the local time on a day without a clock change. */
    fun at(h: Int, m: Int, s: Int) = (Calendar.getInstance().apply { clear(); set(2024, Calendar.JANUARY, 15, h, m, s) }.timeInMillis / 1000).toInt()

    @Test
    fun timeBlocksAreTheLocal3HourBlocksAroundATime() {
        val block = TimeBlock.getBlock(at(14, 25, 10))
        assertEquals(at(12, 0, 0), block.startUTCTS)
        assertEquals(at(15, 0, 0), block.endUTCTS)
        // A time exactly on a boundary starts the new block, not the end of the old one.
        assertEquals(at(15, 0, 0), TimeBlock.getBlock(at(15, 0, 0)).startUTCTS)
        // 2:59:59 still falls in the day's first block, which starts at midnight.
        assertEquals(at(0, 0, 0), TimeBlock.getBlock(at(2, 59, 59)).startUTCTS)
        assertEquals(at(9, 0, 0), block.getPrev().startUTCTS)
        assertEquals(at(18, 0, 0), block.getNext().endUTCTS)
        // 13:30 is half of the way from 12:00 to 15:00, and getTS(0.5f) turns that fraction back
        // into 13:30.
        assertEquals(0.5f, block.getPercent(at(13, 30, 0)), 0f)
        assertEquals(at(13, 30, 0), block.getTS(0.5f))
        val now = TimeBlock.getBlock(Util.getCurrentTSinUTC())
        assertTrue(now.isCurrent())
        assertFalse(now.getPrev().isCurrent())
    }

    @Test
    fun aChannelsDelayAndScaleSurviveTheDatabaseAndAreOverwritten() = runBlocking {
        val item = PlaylistItemEntity("u3", "Second", "second", null, "", "second", null, null, true, ipxId = null, createdTS = null)
        val other = item.copy(uid = "u6")
        // A channel with nothing saved reads a delay of 0 and a multiplier of 1f.
        assertEquals(0, item.getLastDelay())
        assertEquals(1f, item.getMultilier())
        item.saveLastDelay(120)
        item.saveMultiplier(1.3f)
        // A second save replaces the first, so 120 is gone and 30 remains.
        item.saveLastDelay(30)
        assertEquals(30, item.getLastDelay())
        assertEquals(1.3f, item.getMultilier())
        assertEquals(0, other.getLastDelay())
        // A delay of 300 is stored for u6 with a timestamp one hour old, and reading it back gives
        // 0.
        App.database!!.channelsDao().insertOne(ChannelEntity("u6", 300, Util.getCurrentTSinUTC() - 3600))
        assertEquals("a delay saved an hour ago is dropped", 0, other.getLastDelay())
    }
}
