/*
 * Fills a two-item result row with sleep efficiency as a percentage and sleep time in minutes,
 * each shown with its difference value. The labels are fixed when the binding is inflated.
 * setViewData reads nullable values through the model chain and passes them to helpers of
 * TwinResultView.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.activity.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.binding.SleepResultSubItemsBinding
import jp.co.lorlenix.kenkoappli.R
import app.model2.SleepRecordByDayModel

class SleepResultEfficiencyAndTimeTwinView(context: Context, attrs: AttributeSet?) : TwinResultView(context, attrs) {

    override val binding = SleepResultSubItemsBinding.inflate(LayoutInflater.from(context), this).also {
        it.firstSubItem.setLabel(R.string.sleep_result_subitem_label_efficiency)
        it.secondSubItem.setLabel(R.string.sleep_result_subitem_label_time)
    }

    fun setViewData(model: SleepRecordByDayModel?) {
        val measurement = model?.measurementResult
        setPercentageOfFistItem(measurement?.sleepEfficiency, measurement?.sleepEfficiencyDiff)
        setMinuteOfSecondItem(measurement?.sleepTime, measurement?.sleepTimeDiff)
    }
}
