/*
 * Stand-in for Health Connect's client (androidx.health.connect.client, not served by Maven Central): the health
 * data store of the device, kept in memory for this process. Records written through insertRecords are read back
 * by readRecords and aggregateGroupByDuration; permissions are granted through the request contract.
 */
package androidx.health.connect.client

import android.content.Context
import androidx.health.connect.client.aggregate.AggregationResult
import androidx.health.connect.client.aggregate.AggregationResultGroupedByDuration
import androidx.health.connect.client.records.Record
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.records.metadata.DataOrigin
import androidx.health.connect.client.request.AggregateGroupByDurationRequest
import androidx.health.connect.client.request.ReadRecordsRequest
import androidx.health.connect.client.response.ReadRecordsResponse
import java.time.Instant

interface HealthConnectClient {
    val permissionController: PermissionController

    suspend fun insertRecords(records: List<Record>)

    suspend fun <T : Record> readRecords(request: ReadRecordsRequest<T>): ReadRecordsResponse<T>

    suspend fun aggregateGroupByDuration(request: AggregateGroupByDurationRequest): List<AggregationResultGroupedByDuration>

    companion object {
        const val SDK_UNAVAILABLE = 1
        const val SDK_UNAVAILABLE_PROVIDER_UPDATE_REQUIRED = 2
        const val SDK_AVAILABLE = 3
        const val ACTION_HEALTH_CONNECT_SETTINGS = "androidx.health.ACTION_HEALTH_CONNECT_SETTINGS"

        /** The device's store; [sdkStatus] says whether the provider is there. */
        internal val records = mutableListOf<Record>()
        internal val granted = mutableSetOf<String>()
        var sdkStatus = SDK_AVAILABLE

        @JvmStatic
        fun getSdkStatus(context: Context): Int = sdkStatus

        // Returns the shared store whatever sdkStatus is, where Health Connect throws when the
        // provider is unavailable.
        @JvmStatic
        fun getOrCreate(context: Context): HealthConnectClient = Store
    }

    private object Store : HealthConnectClient {
        override val permissionController = object : PermissionController {
            override suspend fun getGrantedPermissions(): Set<String> = synchronized(records) { granted.toSet() }
        }

        override suspend fun insertRecords(records: List<Record>) {
            synchronized(Companion.records) { Companion.records.addAll(records) }
        }

        /**
         * Checks no read permission and returns all matches in one response, where Health Connect
         * throws SecurityException without the permission and pages results.
         */
        override suspend fun <T : Record> readRecords(request: ReadRecordsRequest<T>): ReadRecordsResponse<T> {
            val read = synchronized(records) { records.toList() }
                .filter { request.recordType.isInstance(it) && request.timeRangeFilter.contains(it.startInstant) }
                .sortedBy { it.startInstant }
            @Suppress("UNCHECKED_CAST")
            return ReadRecordsResponse(read as List<T>)
        }

        /**
         * Ignores request.metrics and sums only steps, where Health Connect computes each
         * requested metric.
         */
        override suspend fun aggregateGroupByDuration(request: AggregateGroupByDurationRequest): List<AggregationResultGroupedByDuration> {
            val steps = synchronized(records) { records.filterIsInstance<StepsRecord>() }
            val groups = mutableListOf<AggregationResultGroupedByDuration>()
            var start: Instant = request.timeRangeFilter.startInstant()
            val end: Instant = request.timeRangeFilter.endInstant()
            while (start < end) {
                val next = minOf(start.plus(request.timeRangeSlicer), end)
                val inWindow = steps.filter { it.startTime >= start && it.startTime < next }
                if (inWindow.isNotEmpty()) {
                    val values = mapOf<Any, Long>(StepsRecord.COUNT_TOTAL to inWindow.sumOf { it.count })
                    groups.add(AggregationResultGroupedByDuration(AggregationResult(values,
                        inWindow.map { it.metadata.dataOrigin }.toSet()), start, next))
                }
                start = next
            }
            return groups
        }
    }
}
