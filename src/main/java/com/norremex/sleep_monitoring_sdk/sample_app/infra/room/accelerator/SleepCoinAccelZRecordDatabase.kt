/*
 * Gives the process one SleepCoinAccelZRecordDatabase, built lazily on the first getInstance call,
 * and lets clearAllTables wipe the AccelZRecord table in a single transaction.
 */
package com.norremex.sleep_monitoring_sdk.sample_app.infra.room.accelerator

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import remote.RemoteRecordSource

/**
 * Room database of the AccelZRecord table; SleepCoinAccelZRecordDatabase_Impl creates and checks the schema.
 */
abstract class SleepCoinAccelZRecordDatabase : RoomDatabase() {

    abstract fun accelZRecordDao(): RemoteRecordSource

    override fun clearAllTables() {
        assertNotMainThread()
        val db = openHelper.writableDatabase
        try {
            beginTransaction()
            db.execSQL("DELETE FROM `AccelZRecord`")
            setTransactionSuccessful()
        } finally {
            endTransaction()
        }
    }

    companion object {
        /**
         * Volatile so that a thread taking the unlocked path of getInstance sees the database
         * another thread stored, not a stale null.
         */
        @Volatile
        private var instance: SleepCoinAccelZRecordDatabase? = null

        fun getInstance(context: Context): SleepCoinAccelZRecordDatabase =
            instance ?: synchronized(this) {
                // The field is checked again under the lock, so two threads that both saw null get
                // the same database; the application context keeps no screen alive for the life of
                // the process.
                instance ?: Room.databaseBuilder(context.applicationContext, SleepCoinAccelZRecordDatabase::class.java, "sleep_coin_accel_z_record.db")
                    .build()
                    .also { instance = it }
            }
    }
}
