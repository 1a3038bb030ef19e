package com.velrolor.ilook_player.db.similars

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * Database Access Object for the Similars table.
 */
@Dao
interface SimilarsDao {

    /**
     * Null when no row has the id.
     */
    @Query("SELECT * FROM $DB_TABLE_SIMILARS WHERE id = :synName")
    fun getById(synName: String): SimilarEntity?

    /**
     * REPLACE means inserting an existing id overwrites that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOne(similar: SimilarEntity)

    @Delete
    fun deleteOne(similar: SimilarEntity)

    /**
     * Returns how many rows were removed.
     */
    @Query("DELETE FROM $DB_TABLE_SIMILARS")
    fun deleteAll(): Int


}
