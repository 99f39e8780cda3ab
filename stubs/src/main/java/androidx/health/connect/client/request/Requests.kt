/* Stand-in for Health Connect's read and aggregate requests (see HealthConnectClient). */
package androidx.health.connect.client.request

import androidx.health.connect.client.records.Record
import androidx.health.connect.client.time.TimeRangeFilter
import java.time.Duration
import kotlin.reflect.KClass

/**
 * No page size or token, so readRecords returns all matches at once; Health Connect pages them.
 */
class ReadRecordsRequest<T : Record>(val recordType: KClass<T>, val timeRangeFilter: TimeRangeFilter)

class AggregateGroupByDurationRequest(val metrics: Set<Any>, val timeRangeFilter: TimeRangeFilter,
                                      val timeRangeSlicer: Duration)
