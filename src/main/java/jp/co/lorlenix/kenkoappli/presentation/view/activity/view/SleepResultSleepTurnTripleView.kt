/*
 * Three-item panel of time spent in each sleep posture, built on ThreePickerView. init labels the
 * items supine, sideways and prone. setViewData fills each item with that posture's time sum and
 * its diff, shown in minutes.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.activity.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.binding.SleepResultTripleBinding
import jp.co.lorlenix.kenkoappli.R
import app.model2.SleepRecordByDayModel

class SleepResultSleepTurnTripleView(
    context: Context,
    attrs: AttributeSet?
) :
    ThreePickerView(context, attrs) {
    override val binding: SleepResultTripleBinding =
        SleepResultTripleBinding.inflate(LayoutInflater.from(context), this)


    init {
        binding.firstResultItem.setLabel(R.string.stats_supine)
        binding.secondResultItem.setLabel(R.string.stats_sideways)
        binding.thirdResultItem.setLabel(R.string.stats_prone)
    }

    /**
     * allowBlank is passed as withEasing to all three setters, so whatever that flag does in
     * ThreePickerView applies to every item in the same way.
     */
    fun setViewData(model: SleepRecordByDayModel?,allowBlank:Boolean) {
        setMinuteOfFirstItem(model?.measurementResult?.supineTimeSum, model?.measurementResult?.supineTimeSumDiff, withEasing = allowBlank)
        setMinuteOfSecondItem(model?.measurementResult?.sidewaysTimeSum, model?.measurementResult?.sidewaysTimeSumDiff, withEasing = allowBlank)
        setMinuteOfThirdItem(model?.measurementResult?.proneTimeSum, model?.measurementResult?.proneTimeSumDiff, withEasing = allowBlank)
    }
}
