/*
 * Three-item noise panel built on ThreePickerView. init fixes the three label strings once, and
 * setViewData fills the items from a single day's measurement result. The inherited setters do all
 * value formatting.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.activity.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.binding.SleepResultTripleBinding
import jp.co.lorlenix.kenkoappli.R
import app.model2.SleepRecordByDayModel

class SleepResultSleepNoiseTripleView(
    context: Context,
    attrs: AttributeSet?
) :
    ThreePickerView(context, attrs) {
    override val binding: SleepResultTripleBinding =
        SleepResultTripleBinding.inflate(LayoutInflater.from(context), this)

    init {
        binding.firstResultItem.setLabel(R.string.stats_snore_short)
        binding.secondResultItem.setLabel(R.string.stats_snore_long)
        binding.thirdResultItem.setLabel(R.string.stats_environmental_noise_label)

    }

    /**
     * The first item shows the snore count, the second the snore time in minutes, and the third
     * the environment sound time in minutes. Each value is paired with its own diff field, and a
     * null model passes nulls throughout.
     */
    fun setViewData(model: SleepRecordByDayModel?) {
        setCountOfFistItem(
            model?.measurementResult?.snoreCount,
            model?.measurementResult?.snoreCountDiff
        )
        setMinuteOfSecondItem(
            model?.measurementResult?.snoreTime,
            model?.measurementResult?.snoreTimeDiff
        )
        setMinuteOfThirdItem(
            model?.measurementResult?.environmentSoundTime,
            model?.measurementResult?.environmentSoundTimeDiff
        )
    }
}
