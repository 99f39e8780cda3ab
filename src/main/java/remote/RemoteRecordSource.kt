/*
 * Declares suspending operations to fetch AccelZRecord lists by a from/to range, upload records,
 * and fetch the latest.
 */
package remote

import app.model.AccelZRecord

interface RemoteRecordSource {
    suspend fun fetchRecords(from: Long, to: Long): List<AccelZRecord>
    suspend fun uploadRecords(vararg newRecords: AccelZRecord)
    suspend fun fetchLatest()
}
