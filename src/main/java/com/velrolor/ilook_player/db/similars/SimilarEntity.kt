/*
 * Room table row keyed by a string id, with an optional linked value that defaults to null.
 */
package com.velrolor.ilook_player.db.similars

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

const val DB_TABLE_SIMILARS = "similars"

@Entity(tableName = DB_TABLE_SIMILARS)
data class SimilarEntity (
    @PrimaryKey val id: String,
    @ColumnInfo(name = "linked") val linked: String? = null
)
