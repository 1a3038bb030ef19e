package com.velrolor.ilook_player.db.channels

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * id is the primary key, so a second insert with it replaces the row.
 */
@Entity(tableName = "Channels")
data class ChannelEntity(
        @PrimaryKey val id: String,
        var delay: Int? = null,
        var delayCreated: Int? = null,
        val time: Int? = null,
        var multiplier: Float = 1f
)
