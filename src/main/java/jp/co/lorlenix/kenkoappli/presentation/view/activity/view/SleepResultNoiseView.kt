/*
 * Shows the night's noise volume to one decimal place, a level label and an optional difference
 * value. It also passes the model to a child noise view and forwards title taps to a listener set
 * later. hasNoiseData lets callers check that a volume exists before showing the view.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.activity.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.SleepResultNoiseBinding
import jp.co.lorlenix.kenkoappli.R
import app.model2.SleepRecordByDayModel
import app.analytics.RatingResources

class SleepResultNoiseView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    companion object {

        fun hasNoiseData(model: SleepRecordByDayModel?): Boolean {
            val noiseVolume = model?.measurementResult?.noiseVolume
            return (null != noiseVolume)
        }
    }

    private val binding: SleepResultNoiseBinding =
        SleepResultNoiseBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The title handler reads this at click time; while it is null, taps are ignored.
     */
    private var viewingButtonClickListener: View.OnClickListener? = null

    init {
        binding.titleText.setOnClickListener {
            viewingButtonClickListener?.onClick(it)
        }
    }

    /**
     * Bands are checked from highest down, so the first match wins: 55.0 gives mid, 30.0 gives low
     * and 29.9 gives vlow.
     */
    private fun getNoiseLevelLabel(noiseVolume: Float?): Int {
        return when {
            null == noiseVolume -> R.string.sleep_result_none_data
            70.0f <= noiseVolume -> {
                R.string.sleep_result_noise_level_value_high
            }
            50.0f <= noiseVolume -> {
                R.string.sleep_result_noise_level_value_mid
            }
            30.0f <= noiseVolume -> {
                R.string.sleep_result_noise_level_value_low
            }
            else -> {
                R.string.sleep_result_noise_level_value_vlow
            }
        }
    }

    fun setSleepNoise(model: SleepRecordByDayModel?) {

        // A missing volume is treated as 0.0, so it displays as 0.0 with the lowest level label.
        val noiseVolume =
            model?.measurementResult?.noiseVolume ?: 0.0f

        // Rounds to one decimal place: 42.37 becomes 423.7, which rounds to 424 and then gives
        // 42.4.
        binding.firstText.text =
            (Math.round(noiseVolume * 10).toFloat() / 10).toString()

        binding.thirdText.setText(this.getNoiseLevelLabel(noiseVolume))

        val diff = model?.measurementResult?.noiseVolumeDiff
        // The difference text appears only when a diff is present.
        if (null == diff) {
            binding.sleepNoiseVolumeDiff.visibility = View.GONE
        } else {
            binding.sleepNoiseVolumeDiff.text = RatingResources.formatDecimalDiff(context, diff)
            binding.sleepNoiseVolumeDiff.visibility = View.VISIBLE
        }

        binding.noiseView.setViewData(model)
    }

    fun setViewingButtonClickListener(listener: View.OnClickListener) {
        this.viewingButtonClickListener = listener
    }
}
