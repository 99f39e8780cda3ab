/*
 * Fills four figures about interrupted sleep, two counts and two durations, each shown with its
 * difference value. setViewData reads them from the model's measurementResult and hands each value
 * and diff pair to a child view. With a null model or result, every value passed is null.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.activity.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.SleepResultModalSnoozeBinding
import app.model2.SleepRecordByDayModel

/**
 * 睡眠中断
 */
class SleepResultModalSnoozeView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    private val binding: SleepResultModalSnoozeBinding =
        SleepResultModalSnoozeBinding.inflate(LayoutInflater.from(context), this)

    fun setViewData(model: SleepRecordByDayModel?) {
        val measurement = model?.measurementResult

        // Counts go through setCountText and durations go through setTimeText.
        binding.snoozeCount.setCountText(measurement?.snoozeCount, measurement?.snoozeCountDiff)
        binding.getWakeTime.setTimeText(
            measurement?.getWakeTime,
            measurement?.getWakeTimeDiff
        )
        binding.wakeBlockCount.setCountText(
            measurement?.wakeBlockCount,
            measurement?.wakeBlockCountDiff
        )
        binding.wakeTimeSum.setTimeText(
            measurement?.wakeTimeSum,
            measurement?.wakeTimeSumDiff
        )

    }
}
