/*
 * Opens the BodyMovementRecord database once per process and hands that same object to every later
 * getInstance call; clearAllTables empties the table as one transaction away from the main thread.
 */
package com.norremex.sleep_monitoring_sdk.sample_app.infra.room.accelerator

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import remote.RemoteSyncSource

/**
 * Room database of the BodyMovementRecord table; BodyMovementRecordDatabase_Impl creates and checks the schema.
 */
abstract class BodyMovementRecordDatabase : RoomDatabase() {

    abstract fun bodyMovementRecordDao(): RemoteSyncSource

    override fun clearAllTables() {
        // The builder below does not allow main-thread queries, so a call from the main thread
        // throws here before the file is touched.
        assertNotMainThread()
        val db = openHelper.writableDatabase
        try {
            beginTransaction()
            db.execSQL("DELETE FROM `BodyMovementRecord`")
            setTransactionSuccessful()
        } finally {
            // Runs even if the delete throws, so the transaction is closed; without
            // setTransactionSuccessful the delete rolls back.
            endTransaction()
        }
    }

    companion object {
        @Volatile
        private var instance: BodyMovementRecordDatabase? = null

        fun getInstance(context: Context): BodyMovementRecordDatabase =
            instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(context.applicationContext, BodyMovementRecordDatabase::class.java, "body_movement_record.db")
                    .build()
                    .also { instance = it }
            }
    }
}
