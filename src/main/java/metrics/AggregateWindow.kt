package metrics

import java.time.Instant
import java.time.ZoneOffset

/** The result of an aggregation request over a given period of time. */
class AggregateWindow(
  val result: MetricResult,
  startTime: Instant,
  val endTime: Instant,
  private val zoneOffset: ZoneOffset,
) {
  val startTime = let {
    // Fails on equal times too, so every window has a positive length.
    require(startTime.isBefore(endTime)) { "start time must be before end time" }
    startTime
  }
}
