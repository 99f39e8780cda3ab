/*
 * Shows two condition rows for one day's diary entry and forwards taps on the title to a listener
 * set from outside. setSleepDiary maps the model's physicalFatigueLevel and wakeMood through two
 * lookup functions into drawable and string resource pairs and hands each pair to a condition
 * child view. A null model or a null value falls back to the none entry.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.activity.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.SleepResultDiaryBinding
import app.health.FeelingLevel
import app.health.Rating
import jp.co.lorlenix.kenkoappli.R
import app.model2.SleepRecordByDayModel

class SleepResultDiaryView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    private val binding: SleepResultDiaryBinding =
        SleepResultDiaryBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Null until setViewingButtonClickListener is called, so a title tap before then does nothing.
     */
    private var viewingButtonClickListener: View.OnClickListener? = null

    init {
        // The lambda reads the field at click time, so a listener set after construction still
        // takes effect.
        binding.title.setOnClickListener {
            viewingButtonClickListener?.onClick(it)
        }
    }

    /**
     * Returns a pair of drawable and string resource ids; for example GOOD gives condition_3 with
     * value_good.
     */
    private fun getDiaryStateResources(level: FeelingLevel?): Pair<Int, Int> {
        return when (level) {
            null -> Pair(R.drawable.condition_7, R.string.sleep_diary_none)
            FeelingLevel.VERY_BAD -> Pair(R.drawable.condition_4, R.string.value_very_bad)
            FeelingLevel.BAD -> Pair(R.drawable.condition_2, R.string.value_bad)
            FeelingLevel.NORMAL -> Pair(R.drawable.condition_6, R.string.value_normal)
            FeelingLevel.GOOD -> Pair(R.drawable.condition_3, R.string.value_good)
            FeelingLevel.VERY_GOOD -> Pair(R.drawable.condition_5, R.string.value_very_good)
        }
    }

    /**
     * Uses the same pairing as getDiaryStateResources but is keyed on Rating, so matching levels
     * of the two enums show the same icon and text.
     */
    private fun getSleepStateResources(rating: Rating?): Pair<Int, Int> {
        return when (rating) {
            null -> Pair(R.drawable.condition_7, R.string.sleep_diary_none)
            Rating.VERY_BAD -> Pair(R.drawable.condition_4, R.string.value_very_bad)
            Rating.BAD -> Pair(R.drawable.condition_2, R.string.value_bad)
            Rating.NORMAL -> Pair(R.drawable.condition_6, R.string.value_normal)
            Rating.GOOD -> Pair(R.drawable.condition_3, R.string.value_good)
            Rating.VERY_GOOD -> Pair(R.drawable.condition_5, R.string.value_very_good)
        }
    }

    fun setSleepDiary(model: SleepRecordByDayModel?) {

        val sleepStateResources =
            this.getDiaryStateResources(model?.physicalFatigueLevel)
        binding.conditionView1.setCondition(
            sleepStateResources.first,
            sleepStateResources.second
        )

        val wakeMoodResources =
            this.getSleepStateResources(model?.wakeMood)
        binding.conditionView2.setCondition(
            wakeMoodResources.first,
            wakeMoodResources.second
        )
    }

    fun setViewingButtonClickListener(listener: View.OnClickListener) {
        this.viewingButtonClickListener = listener
    }
}
