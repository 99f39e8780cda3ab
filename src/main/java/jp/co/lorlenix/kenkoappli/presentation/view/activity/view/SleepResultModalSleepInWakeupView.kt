/*
 * Shows the sleep-in and wake-up clock times of one record as formatted text. setViewData parses
 * each timestamp string with DateUtil.parseCalendar and passes the result, which may be null, to
 * formatTime.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.activity.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.SleepResultModalSleepInWakeupBinding
import jp.co.lorlenix.kenkoappli.R
import app.model2.SleepRecordByDayModel
import app.analytics.DateUtil
import java.util.Calendar

/**
 * 入眠時間、起床時間の表示View
 */
class SleepResultModalSleepInWakeupView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    private val binding = SleepResultModalSleepInWakeupBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Formats the hour (0 to 23, from HOUR_OF_DAY) and the minute with sleep_result_hour_format. A
     * null calendar is formatted as hour 0, minute 0.
     */
    fun formatTime(calendar: Calendar?): String {
        return if (null == calendar) {
            String.format(
                context.getString(R.string.sleep_result_hour_format),
                0,
                0
            )
        } else {
            String.format(
                context.getString(R.string.sleep_result_hour_format),
                calendar[Calendar.HOUR_OF_DAY],
                calendar[Calendar.MINUTE]
            )
        }
    }

    fun setViewData(
            model: SleepRecordByDayModel?
        ) {

        // labelOne receives the sleep-in time, and valueOne below receives the wake-up time.
        binding.labelOne.text = DateUtil.run {
            this.parseCalendar(model?.measurementResult?.sleepInTime)
        }.let{ this.formatTime(it) }

        binding.valueOne.text = DateUtil.run {
            this.parseCalendar(model?.measurementResult?.wakeUpTime)
        }.let{ this.formatTime(it) }
    }
}
