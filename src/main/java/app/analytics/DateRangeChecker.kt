/*
 * Answers date checks against the current clock and against week boundaries supplied by DateUtil.
 */
package app.analytics

import java.util.Calendar
import java.util.Date

object DateRangeChecker {

    /**
     * Sunday is always false, and Monday is true only from 12:00, so Monday at 11:59 gives false.
     * Every other day is true at any hour.
     */
    fun isBusinessHours(): Boolean {
        val calendar = DateUtil.currentCalendar()!!
        val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
        val hour = calendar.get(Calendar.HOUR_OF_DAY)

        return when (dayOfWeek) {
            Calendar.SUNDAY -> false
            Calendar.MONDAY -> hour >= 12
            else -> true
        }
    }

    /**
     * Both bounds are inclusive. A null argument gives false.
     */
    fun isInPeriod(startDate: Date?, day: Date?): Boolean {
        if (startDate == null || day == null) return false

        val start = DateUtil.getStartOfWeek(startDate)
        val end = DateUtil.getEndOfWeek(startDate)

        return !day.before(start) && !day.after(end)
    }

    /**
     * Moves startDate back seven days and tests day against the week containing that earlier date.
     */
    fun isWithinWeekAgo(startDate: Date?, day: Date?): Boolean {
        if (startDate == null || day == null) return false

        val calendar = DateUtil.toCalendar(startDate)
        calendar.add(Calendar.DATE, -7)

        val weekAgo = calendar.time
        return isInPeriod(weekAgo, day)
    }

}
