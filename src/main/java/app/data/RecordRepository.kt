/*
 * Suspending contract to save records, load those between two Long bounds, and load a summary.
 */
package app.data

import app.model.TempRecord

interface RecordRepository {

    suspend fun saveRecords(vararg list: TempRecord);

    suspend fun loadRecords(start: Long, end: Long): List<TempRecord>;

    suspend fun loadSummary();
}
