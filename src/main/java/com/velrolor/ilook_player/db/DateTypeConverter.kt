/*
 * Converts between Date and epoch-millisecond Long for Room, mapping null to null both ways.
 */
package com.velrolor.ilook_player.db

import androidx.room.TypeConverter
import java.util.Date

class DateTypeConverter {

    @TypeConverter
    fun fromTimestamp(value: Long?): Date? {
        return value?.let { Date(it) }
    }

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? {
        return date?.time
    }

}
