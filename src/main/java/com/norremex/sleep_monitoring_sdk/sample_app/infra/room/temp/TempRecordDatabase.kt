/*
 * Keeps a single TempRecord database for the process, created on first use, and clears its
 * TempRecord table atomically through clearAllTables, off the main thread.
 */
package com.norremex.sleep_monitoring_sdk.sample_app.infra.room.temp

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import app.data.RecordRepository

/**
 * Room database of the TempRecord table; TempRecordDatabase_Impl creates and checks the schema.
 */
abstract class TempRecordDatabase : RoomDatabase() {

    /**
     * Abstract: the generated database class supplies the object returned here.
     */
    abstract fun getTempRecordDao(): RecordRepository

    override fun clearAllTables() {
        assertNotMainThread()
        val db = openHelper.writableDatabase
        try {
            beginTransaction()
            db.execSQL("DELETE FROM `TempRecord`")
            setTransactionSuccessful()
        } finally {
            // Closes the transaction on success and failure alike; only a delete that finished is
            // committed.
            endTransaction()
        }
    }

    companion object {
        @Volatile
        private var instance: TempRecordDatabase? = null

        fun getInstance(context: Context): TempRecordDatabase =
            instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(context.applicationContext, TempRecordDatabase::class.java, "temp_record.db")
                    .build()
                    .also { instance = it }
            }
    }
}
