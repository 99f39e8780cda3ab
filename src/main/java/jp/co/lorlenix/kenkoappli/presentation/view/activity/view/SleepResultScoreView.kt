/*
 * Shows one day's sleep score as a number and a matching text label in an inflated statistics row.
 * setSleepScore reads the score from the model and turns a missing model, result or score into 0,
 * then picks the label by score band. hasSleepScore lets a caller check first whether a real score
 * exists.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.activity.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.StatisticsRowBinding
import jp.co.lorlenix.kenkoappli.R
import app.model2.SleepRecordByDayModel

class SleepResultScoreView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    private val binding = StatisticsRowBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Bands are tested from the highest threshold down, so the first match wins: 85 fails 90 but
     * meets 80 and gives sleep_score_3, while 39 or null gives sleep_score_0.
     */
    private fun getScoreLabelRes(score: Int?): Int {
        return if (score != null) {
            when {
                90 <= score -> {
                    R.string.sleep_score_4
                }
                80 <= score -> {
                    R.string.sleep_score_3
                }
                60 <= score -> {
                    R.string.sleep_score_2
                }
                40 <= score -> {
                    R.string.sleep_score_1
                }
                else -> {
                    R.string.sleep_score_0
                }
            }
        } else R.string.sleep_score_0
    }

    fun setSleepScore(model: SleepRecordByDayModel?) {
        // A missing score is shown as "0" with the lowest label, not as a blank.
        val score = model?.measurementResult?.sleepScore ?: 0
        binding.valueText5.text = score.toString()
        val label = getScoreLabelRes(score)
        binding.valueText2.setText(label)

    }

    companion object {
        /**
         * True only when sleepScore is non-null, so a recorded score of 0 still counts as present.
         */
        fun hasSleepScore(model: SleepRecordByDayModel?) =
            model?.measurementResult?.sleepScore?.let { true } ?: false
    }
}
