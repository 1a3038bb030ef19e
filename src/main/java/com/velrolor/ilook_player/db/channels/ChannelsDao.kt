/*
 * Declares Room access to the Channels table. Inserts replace rows on a duplicate id, and the
 * query deletes return how many rows they removed. getList is a plain blocking read, while the id
 * lookups return Flow or LiveData that emit again when the table changes.
 */
package com.velrolor.ilook_player.db.channels

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface ChannelsDao {
    /**
     * REPLACE overwrites the row on a duplicate id, so changed delay or multiplier values for a
     * known channel are written.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMany(channels: List<ChannelEntity>)

    /**
     * This follows the same REPLACE rule as insertMany, for a single row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOne(channel: ChannelEntity)

    @Query("DELETE FROM Channels")
    fun deleteAll(): Int

    @Query("DELETE FROM Channels WHERE id IN (:idList)")
    fun deleteByIdList(idList: List<Long>): Int

    @Delete
    fun deleteOne(channel: ChannelEntity)

    @Query("SELECT * FROM Channels")
    fun getList(): List<ChannelEntity>

    /**
     * Emits null while no row has this id.
     */
    @Query("SELECT * FROM Channels WHERE id = :uid")
    fun getChannelById(uid: String): Flow<ChannelEntity?>

    @Query("SELECT * FROM Channels WHERE id = :uid")
    fun getById(uid: String): LiveData<ChannelEntity?>

    /**
     * Each matching row appears once, and ids with no row are simply absent from the emitted list.
     */
    @Query("SELECT * FROM Channels WHERE id IN (:ids)")
    fun observeById(ids: List<String>): Flow<List<ChannelEntity>>

}
