/*
 * Builds a RecordList from a read-records proto: each entry goes through RecordConverter and is
 * cast to T, then paired with the proto's page token.
 */
package app.health.converters

import androidx.health.platform.client.proto.D0
import app.health.proto.RecordConverter
import app.health.records.Record
import app.model3.RecordList

internal fun <T : Record> toReadRecordsResponse(proto: D0): RecordList<T> {
    val records =
        proto.Z().map { RecordConverter.toRecord(it) as T }
    val pageToken = proto.a0()
    return RecordList(records, pageToken)
}
