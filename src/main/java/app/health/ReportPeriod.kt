package app.health

import androidx.annotation.StringRes

enum class ReportPeriod(private val code: Int, @StringRes val labelRes: Int) {
    DAILY(code = 0, labelRes = R.string.compareConditionalmanagementScreen_byDayLabel),
    WEEKLY(code = 1, labelRes = 2131822439),
    MONTHLY(code = 3, labelRes = R.string.content_twomonth_dialog_monthly_label) ;

    companion object
}
