package app.habitcalendar

import app.analytics.DateUtil
import app.model2.MonthlyActivityModel
import java.util.Calendar

/**
 * A month as a grid of 6 weeks by 7 days, Sunday first, starting with the week of the 1st. Days
 * of the neighbouring months fill the first and last weeks; each day carries the achievement
 * status recorded for it, if any.
 */
class MonthCalendarModel {

    /** One cell: the day of its month, whether it belongs to the shown month, its status. */
    data class Day(val dayNumber: Int, val isInMonth: Boolean, val status: String?)

    private val days = arrayOfNulls<Day>(ROWS * COLUMNS)

    /** month is 1 to 12. */
    fun setMonth(year: Int, month: Int, models: List<MonthlyActivityModel>) {
        val statusByDate = HashMap<String, String?>()
        for (model in models) {
            val date = model.achievementDate ?: continue
            statusByDate[DateUtil.formatIsoDate(date)] = model.achievementStatus
        }
        val cursor = DateUtil.createCalendar(year, month, 1)
        // Back to the Sunday on or before the 1st.
        cursor.add(Calendar.DATE, -(cursor.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY))
        for (i in days.indices) {
            val inMonth = cursor.get(Calendar.MONTH) == month - 1 && cursor.get(Calendar.YEAR) == year
            days[i] = Day(
                cursor.get(Calendar.DAY_OF_MONTH),
                inMonth,
                statusByDate[DateUtil.formatIsoDate(cursor)]
            )
            cursor.add(Calendar.DATE, 1)
        }
    }

    /** Null before setMonth or outside the 6 by 7 grid. */
    fun getDay(row: Int, column: Int): Day? =
        if (row in 0 until ROWS && column in 0 until COLUMNS) days[row * COLUMNS + column] else null

    companion object {
        private const val ROWS = 6
        private const val COLUMNS = 7
    }
}
