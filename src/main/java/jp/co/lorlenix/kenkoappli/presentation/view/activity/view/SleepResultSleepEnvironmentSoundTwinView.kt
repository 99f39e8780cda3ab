/*
 * Two-item result panel for environmental sound, built on TwinResultView. init sets the title and
 * both item labels once. setViewData then passes the sound count and the sound time, each with its
 * diff, to the inherited setters. A null model reaches those setters as null for every field.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.activity.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible
import app.binding.SleepResultSubItemsBinding
import jp.co.lorlenix.kenkoappli.R
import app.model2.SleepRecordByDayModel

class SleepResultSleepEnvironmentSoundTwinView(
    context: Context,
    attrs: AttributeSet?
) :
    TwinResultView(context, attrs) {
    override val binding: SleepResultSubItemsBinding =
        SleepResultSubItemsBinding.inflate(LayoutInflater.from(context), this)


    init {
        binding.sleepResultTwinTitle.setText(R.string.stats_environmental_noise)
        binding.sleepResultTwinTitle.isVisible = true
        binding.firstSubItem.setLabel(R.string.sleep_environment_sound_label_1)
        binding.secondSubItem.setLabel(R.string.sleep_environment_sound_label_2)

    }


    /**
     * The first item gets the count and the second gets the time split into hours and minutes. How
     * null values are drawn is decided by the TwinResultView setters.
     */
    fun setViewData(model: SleepRecordByDayModel?) {
        setCountOfFistItem(
            model?.measurementResult?.environmentSoundCount,
            model?.measurementResult?.environmentSoundCountDiff
        )
        setHourAndMinuteOfSecondItem(
            model?.measurementResult?.environmentSoundTime,
            model?.measurementResult?.environmentSoundTimeDiff
        )
    }
}
