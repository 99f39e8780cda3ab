/*
 * Exercise card that shows today's steps, exercise minutes and burned calories from the model, and
 * treats zero as missing data. The button is selected only when minutes or calories are positive;
 * steps do not count toward it.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.home

import app.analytics.DateUtil
import app.binding.ExerciseBinding
import app.binding.HeaderBinding
import app.health.RecordCategory
import app.model2.OrgTopModel
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopNavigator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

class OrgCardExerciseView(context: Context, attrs: AttributeSet?) :
    OrgTopCardView(context, attrs) {
    private val binding = HeaderBinding.inflateInto(LayoutInflater.from(context), this)
    /**
     * Declared after binding, because baseBinding.frame reads it.
     */
    private val detailBinding = ExerciseBinding.inflate(LayoutInflater.from(context), baseBinding.frame, true)

    init {
        detailBinding.exerciseButton.setOnClickListener { openDetail(it) }
    }

    override val baseBinding: HeaderBinding
        get() = binding

    override val topCardType: RecordCategory
        get() = RecordCategory.EXERCISE

    protected override val iconResId: Int
        get() = R.drawable.ic_exercise_small

    protected override val title: String
        get() = context.getString(R.string.title_home_stpes)

    private fun openDetail(view: View) {
        OrganizationTopNavigator.openExerciseView()
    }

    override fun openDetail() {
        OrganizationTopNavigator.openExerciseRecord()
    }

    private fun setMinutesText(minutes: Float) {
        // Only exactly zero shows no-data; any other value, negative ones included, is formatted.
        if (minutes == 0f) {
            detailBinding.minutesText.setText(R.string.no_data_input)
        } else {
            detailBinding.minutesText.text = context.getString(R.string.exercise_minutes_number, minutes)
        }
    }

    private fun setCaloriesText(calories: Float) {
        if (calories == 0f) {
            detailBinding.caloriesText.setText(R.string.no_data_input)
        } else {
            detailBinding.caloriesText.text = context.getString(R.string.exercise_calories_number, calories)
        }
    }

    private fun setStepsText(steps: Float) {
        // Counts above 99999.9 also show as no data, so 100000 steps displays the no-data text.
        if (steps == 0f || steps > 99999.9) {
            detailBinding.stepsText.setText(R.string.no_data_input)
        } else {
            detailBinding.stepsText.text = context.getString(R.string.exercise_health_steps_num, steps)
        }
    }

    override fun setOrgTopInfo(model: OrgTopModel?) {
        val cardInfo = model?.exerciseCardInfo
        // Steps come from today's daily entry, found with the current calendar; a missing model,
        // entry or step becomes 0 and shows no data.
        val steps = model?.findDailyStep(DateUtil.currentCalendar())?.step?.toFloat() ?: 0f
        val minutes = cardInfo?.dailyExerciseTime ?: 0f
        // Calories are rounded to a whole number before both the display and the zero check, so
        // 0.4 becomes 0 and shows no data, while 245.6 shows as 246.
        val calories = Math.round(cardInfo?.dailyCaloriesBurned ?: 0f).toFloat()

        val validData = minutes > 0f || calories > 0f

        detailBinding.exerciseButton.isSelected = validData
        setCaloriesText(calories)
        setMinutesText(minutes)
        setStepsText(steps)
    }

    companion object {
        private val TAG: String = OrgCardExerciseView::class.java.simpleName
    }
}
