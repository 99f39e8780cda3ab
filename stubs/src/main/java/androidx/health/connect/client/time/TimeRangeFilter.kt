/* Stand-in for Health Connect's time range (see HealthConnectClient): start inclusive, end exclusive. */
package androidx.health.connect.client.time

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

class TimeRangeFilter private constructor(private val start: Instant, private val end: Instant) {
    fun startInstant(): Instant = start
    fun endInstant(): Instant = end
    fun contains(time: Instant): Boolean = time >= start && time < end

    companion object {
        /**
         * Converts at the system zone; Health Connect instead matches local times against each
         * record's zone offset.
         */
        @JvmStatic
        fun between(start: LocalDateTime, end: LocalDateTime) =
            TimeRangeFilter(start.atZone(ZoneId.systemDefault()).toInstant(), end.atZone(ZoneId.systemDefault()).toInstant())

        @JvmStatic
        fun between(start: Instant, end: Instant) = TimeRangeFilter(start, end)
    }
}
