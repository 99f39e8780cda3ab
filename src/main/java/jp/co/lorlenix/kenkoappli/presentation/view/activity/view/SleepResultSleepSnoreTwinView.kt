/*
 * Two-item snoring panel built on TwinResultView. init sets the title and both item labels once.
 * setViewData routes the snore count and the snore time, each with its diff, into the inherited
 * setters. A null model or result leaves every value null.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.activity.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible
import app.binding.SleepResultSubItemsBinding
import jp.co.lorlenix.kenkoappli.R
import app.model2.SleepRecordByDayModel

class SleepResultSleepSnoreTwinView(
    context: Context,
    attrs: AttributeSet?
) :
    TwinResultView(context, attrs) {
    override val binding: SleepResultSubItemsBinding =
        SleepResultSubItemsBinding.inflate(LayoutInflater.from(context), this)


    init {
        binding.sleepResultTwinTitle.setText(R.string.stats_snore)
        binding.sleepResultTwinTitle.isVisible = true
        binding.firstSubItem.setLabel(R.string.sleep_snore_label_1)
        binding.secondSubItem.setLabel(R.string.sleep_snore_label_2)
    }


    /**
     * The count goes to the first item and the time, split into hours and minutes, goes to the
     * second.
     */
    fun setViewData(model: SleepRecordByDayModel?) {
        setCountOfFistItem(
            model?.measurementResult?.snoreCount,
            model?.measurementResult?.snoreCountDiff
        )
        setHourAndMinuteOfSecondItem(
            model?.measurementResult?.snoreTime,
            model?.measurementResult?.snoreTimeDiff
        )
    }
}
