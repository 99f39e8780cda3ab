/*
 * Describes a time span by optional instant bounds, optional local date-time bounds, or both.
 * Equality and hashing compare all four fields, and create builds a validated range that holds
 * only local times.
 */
package timerange

import java.time.Instant
import java.time.LocalDateTime

class TimeRange constructor(
    val startInstant: Instant? = null,
    val endInstant: Instant? = null,
    val startTime: LocalDateTime? = null,
    val endTime: LocalDateTime? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TimeRange) return false
        if (startInstant != other.startInstant) return false
        if (endInstant != other.endInstant) return false
        if (startTime != other.startTime) return false
        if (endTime != other.endTime) return false
        return true
    }

    /**
     * Combines the fields with the usual 31 multiplier, with null counting as 0, so equal ranges
     * always hash alike.
     */
    override fun hashCode(): Int {
        var result = startInstant?.hashCode() ?: 0
        result = 31 * result + (endInstant?.hashCode() ?: 0)
        result = 31 * result + (startTime?.hashCode() ?: 0)
        result = 31 * result + (endTime?.hashCode() ?: 0)
        return result
    }

    companion object {
        fun create(startTime: LocalDateTime, endTime: LocalDateTime): TimeRange {
            // Equal start and end times are rejected too, so a range made by create is never
            // empty.
            if (!startTime.isBefore(endTime)) {
                throw IllegalArgumentException("end time needs be after start time")
            }
            return TimeRange(null, null, startTime, endTime)
        }
    }
}
