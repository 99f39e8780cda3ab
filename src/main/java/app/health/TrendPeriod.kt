/*
 * Lists comparison periods from one week to a year, each with an integer code 0 to 3 and a label
 * string resource.
 */
package app.health

import androidx.annotation.StringRes

enum class TrendPeriod(val code: Int, @StringRes val labelRes: Int) {
    WEEKLY(code = 0, labelRes = R.string.comparison_weekly_label),
    MONTHLY(code = 1, labelRes = R.string.comparison_monthly_label),
    THREE_MONTHS(code = 2, labelRes = R.string.comparison_3_months_label),
    YEARLY(code = 3, labelRes = R.string.comparison_yearly_label) ;

    companion object
}
