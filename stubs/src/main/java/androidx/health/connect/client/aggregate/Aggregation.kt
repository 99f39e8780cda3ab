/* Stand-in for Health Connect's aggregates (see HealthConnectClient): one value per metric, per time window. */
package androidx.health.connect.client.aggregate

import androidx.health.connect.client.records.metadata.DataOrigin
import java.time.Instant

class AggregationResult(private val values: Map<Any, Long>, val dataOrigins: Set<DataOrigin>) {
    operator fun get(metric: Any): Long? = values[metric]
}

class AggregationResultGroupedByDuration(val result: AggregationResult, val startTime: Instant, val endTime: Instant)
