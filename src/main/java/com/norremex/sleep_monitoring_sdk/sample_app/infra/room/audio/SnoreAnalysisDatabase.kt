/*
 * Builds the snore analysis database once and shares it; snoreAnalysisDao is the way in to its
 * table, and clearAllTables deletes every SnoreAnalysis row at once.
 */
package com.norremex.sleep_monitoring_sdk.sample_app.infra.room.audio

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import analysis.AnalysisStore

/**
 * Room database of the SnoreAnalysis table; SnoreAnalysisDatabase_Impl creates and checks the schema.
 */
abstract class SnoreAnalysisDatabase : RoomDatabase() {

    abstract fun snoreAnalysisDao(): AnalysisStore

    override fun clearAllTables() {
        assertNotMainThread()
        val db = openHelper.writableDatabase
        try {
            beginTransaction()
            // Runs inside the transaction, so either all rows go or, on failure, none do.
            db.execSQL("DELETE FROM `SnoreAnalysis`")
            setTransactionSuccessful()
        } finally {
            endTransaction()
        }
    }

    companion object {
        @Volatile
        private var instance: SnoreAnalysisDatabase? = null

        /**
         * After the first call the context argument is ignored; the database keeps the application
         * context of the first call.
         */
        fun getInstance(context: Context): SnoreAnalysisDatabase =
            instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(context.applicationContext, SnoreAnalysisDatabase::class.java, "snore_analysis.db")
                    .build()
                    .also { instance = it }
            }
    }
}
