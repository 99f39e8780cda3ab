/*
 * Shares one SleepId database across the process through getInstance; clearAllTables deletes the
 * whole SleepId table in one transaction and must run off the main thread.
 */
package com.norremex.sleep_monitoring_sdk.sample_app.infra.room.sleep_id

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import sleepid.SleepIdDao

/**
 * Room database of the SleepId table; SleepIdDatabase_Impl creates and checks the schema.
 */
abstract class SleepIdDatabase : RoomDatabase() {

    abstract fun getSleepIdDao(): SleepIdDao

    override fun clearAllTables() {
        assertNotMainThread()
        // Opening the writable database may first create or upgrade the file, so this step can
        // take time.
        val db = openHelper.writableDatabase
        try {
            beginTransaction()
            db.execSQL("DELETE FROM `SleepId`")
            setTransactionSuccessful()
        } finally {
            endTransaction()
        }
    }

    companion object {
        @Volatile
        private var instance: SleepIdDatabase? = null

        fun getInstance(context: Context): SleepIdDatabase =
            instance ?: synchronized(this) {
                // The field is read again under the lock, so a database that another thread built
                // in the meantime is reused.
                instance ?: Room.databaseBuilder(context.applicationContext, SleepIdDatabase::class.java, "sleep_id.db")
                    .build()
                    .also { instance = it }
            }
    }
}
