/*
 * Pairs each report period with a private integer code and a string resource for its label.
 */
package app.health

import androidx.annotation.StringRes
import jp.co.lorlenix.kenkoappli.R

enum class ReportPeriod(private val code: Int, @StringRes val labelRes: Int) {
    DAILY(code = 0, labelRes = R.string.compareConditionalmanagementScreen_byDayLabel),
    WEEKLY(code = 1, labelRes = R.string.compareConditionalmanagementScreen_byWeekLabel),
    /**
     * Codes run 0, 1, 3, so monthly uses 3 rather than 2.
     */
    MONTHLY(code = 3, labelRes = R.string.content_twomonth_dialog_monthly_label) ;

    companion object
}
