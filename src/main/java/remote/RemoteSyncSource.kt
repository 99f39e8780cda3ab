/*
 * Declares suspending operations to fetch BodyMovementRecord lists by a from/to range, upload any
 * number of records, and fetch the latest.
 */
package remote

import app.model.BodyMovementRecord

interface RemoteSyncSource {
    suspend fun fetchRecords(from: Long, to: Long): List<BodyMovementRecord>
    suspend fun uploadRecords(vararg records: BodyMovementRecord)
    suspend fun fetchLatest()
}
