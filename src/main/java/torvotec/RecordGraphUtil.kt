/*
 * Extension helpers for graph screens: they map a SummaryUnit to a chart DateRange, check whether
 * a sleep measurement model lacks any of its six series, and copy a Calendar truncated to
 * midnight.
 */
package torvotec

import app.chart.config.DateRange
import app.health.SummaryUnit
import app.model2.SleepRecordByPeriodMeasurementModel
import java.util.Calendar

fun SummaryUnit.toGraphPeriod(): DateRange {
    return when (this) {
        SummaryUnit.WEEK -> DateRange.WEEKLY
        SummaryUnit.MONTH -> DateRange.MONTHLY
    }
}

/**
 * True when the receiver is null or any of the six fields is null or empty; for example, an empty
 * wakeBlockCount alone makes it true.
 */
fun SleepRecordByPeriodMeasurementModel?.isIncomplete(): Boolean {
    return !(this?.periodSleepScore?.isNotEmpty() == true
            && this.sleepTime?.isNotEmpty() == true
            && this.sleepEfficiency?.isNotEmpty() == true
            && this.sleepInDuration?.isNotEmpty() == true
            && this.deepSleepTime?.isNotEmpty() == true
            && this.wakeBlockCount?.isNotEmpty() == true)
}

/**
 * Returns a new Calendar and leaves the receiver unchanged; because it comes from getInstance,
 * midnight is computed in the default time zone, not the receiver's.
 */
fun Calendar.atStartOfDay(): Calendar {
    return Calendar.getInstance().apply {
        time = this@atStartOfDay.time
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }
}
