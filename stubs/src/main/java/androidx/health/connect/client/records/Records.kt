/* Stand-in for Health Connect's records (see HealthConnectClient): steps, blood pressure and weight. */
package androidx.health.connect.client.records

import androidx.health.connect.client.records.metadata.Metadata
import androidx.health.connect.client.units.Mass
import androidx.health.connect.client.units.Pressure
import java.time.Instant

interface Record {
    val metadata: Metadata
    val startInstant: Instant
}

/**
 * Accepts any count and times, where Health Connect rejects a count below 1 or an end before the
 * start.
 */
class StepsRecord(val startTime: Instant, val endTime: Instant, val count: Long,
                  override val metadata: Metadata = Metadata()) : Record {
    override val startInstant: Instant get() = startTime

    companion object {
        @JvmField
        val COUNT_TOTAL: Any = "Steps.count_total"
    }
}

class BloodPressureRecord(val time: Instant, val systolic: Pressure, val diastolic: Pressure,
                          override val metadata: Metadata = Metadata()) : Record {
    override val startInstant: Instant get() = time
}

class WeightRecord(val time: Instant, val weight: Mass, override val metadata: Metadata = Metadata()) : Record {
    override val startInstant: Instant get() = time
}
