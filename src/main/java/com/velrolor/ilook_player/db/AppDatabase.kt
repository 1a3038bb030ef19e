/*
 * Defines the Room database over the ChannelEntity and SimilarEntity tables and stores Date fields
 * through DateTypeConverter. The companion keeps one shared instance. getInstance creates it on
 * first use, and destroyDataBase releases it.
 */
package com.velrolor.ilook_player.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.velrolor.ilook_player.db.channels.ChannelEntity
import com.velrolor.ilook_player.db.channels.ChannelsDao
import com.velrolor.ilook_player.db.similars.SimilarEntity
import com.velrolor.ilook_player.db.similars.SimilarsDao

@Database(entities = [ChannelEntity::class, SimilarEntity::class], version = 3, exportSchema = false)
@TypeConverters(DateTypeConverter::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun channelsDao(): ChannelsDao
    abstract fun similarsDao(): SimilarsDao

    companion object {
        /**
         * Volatile makes a write to INSTANCE from one thread visible to threads that read it
         * outside the lock.
         */
        @Volatile
        var INSTANCE: AppDatabase? = null
        const val dbName = "ilook"

        fun getInstance(context: Context): AppDatabase? {
            if (INSTANCE == null) {
                synchronized(AppDatabase::class) {
                    // This is checked again inside the lock so two threads that both saw null
                    // build only one database. Using the application context keeps an Activity
                    // from being held. fallbackToDestructiveMigration drops and recreates the
                    // tables when the stored schema version differs from 3 and no migration
                    // exists.
                    if (INSTANCE == null) INSTANCE =  Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, dbName)
                            .fallbackToDestructiveMigration()
                            .build()
                }
            }
            return INSTANCE
        }

        /**
         * Closes the database and clears the reference; the next getInstance call builds a fresh
         * Room database.
         */
        fun destroyDataBase() {
            INSTANCE?.close()
            INSTANCE = null
        }
    }
}
