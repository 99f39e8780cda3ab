/*
 * Shows one week of an activity report. A date-range title sits above six
 * ActivityReportWeekViewItem children found through the view binding. setActivityModelInfo fills
 * the title and passes each present, in-range value to its item. A missing or out-of-range value
 * leaves that item's current text, which starts as the placeholder. The view must be inflated from
 * XML first, because the binding is created in onFinishInflate.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.news.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.analytics.DateUtil
import app.binding.ActivityReportWeekBinding
import jp.co.lorlenix.kenkoappli.R
import app.model2.ActivityModel

/**
 * 活動レポートの週ごとの情報を表すビュー。
 */
class ActivityReportWeekView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    /**
     * Set in onFinishInflate; calling setActivityModelInfo on a view that has not finished
     * inflating throws.
     */
    private lateinit var binding: ActivityReportWeekBinding

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = ActivityReportWeekBinding.bind(this)
    }

    /**
     * タイトル用に使う文字列を開始日と終了日の情報から取得します。
     */
    private fun formatDateRange(modelInfo: ActivityModel) =
        DateUtil.parseDate(modelInfo.startDate)?.let { startDate ->
            DateUtil.parseDate(modelInfo.endDate)?.let { endDate ->
                val startDateStr = DateUtil.formatDateJp(startDate)
                val endDateStr = DateUtil.formatDateJp(endDate)
                // Both dates must parse for the formatted range to be shown.
                context.getString(R.string.format_action_week_date, startDateStr, endDateStr)
            }
        } ?: run {
            // If either date is missing or fails to parse, the whole title falls back to the
            // placeholder string.
            context.getString(R.string.bmi_hyphen)
        }

    fun setActivityModelInfo(modelInfo: ActivityModel) {
        with(modelInfo) {
            binding.title.text = formatDateRange(this)

            weight?.let(binding.weekItem6::setValue)

            // Each value has an upper limit, such as 99.9 for BMI or 999999 for steps; a larger
            // value is not shown.
            bmi?.takeIf { it <= 99.9f }?.let(binding.weekItem1::setValue)

            step?.takeIf { it <= 999999 }?.let(binding.weekItem4::setValue)

            averageIntakeCalorie?.takeIf { it <= 99999 }?.let(binding.weekItem3::setValue)
            averageUsedCalorie?.takeIf { it <= 99999 }?.let(binding.weekItem5::setValue)

            // Expenses are capped at 9,999,999 and then truncated to Int, so 1234.9 is shown as
            // 1234.
            boardExpenses?.takeIf { it <= 9_999_999f }?.let { binding.weekItem2.setValue(it.toInt()) }
        }
    }
}
