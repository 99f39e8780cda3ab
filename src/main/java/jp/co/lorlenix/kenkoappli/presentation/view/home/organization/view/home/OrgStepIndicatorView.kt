/*
 * Shows the step count, the goal, two status icons and a circular rate indicator. The setters
 * store step and total and call refresh, which writes both numbers as text. refresh then computes
 * the rate and passes it to setRate, which swaps the icons at the goal and forwards the rate to
 * the circle.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.home

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.analytics.ReproEventTracker
import app.binding.IndicatorBinding
import jp.co.lorlenix.kenkoappli.R

class OrgStepIndicatorView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    private val binding = IndicatorBinding.inflate(LayoutInflater.from(context), this, true)
    private var total = 0
    private var step = 0

    companion object {
        private val TAG = OrgStepIndicatorView::class.java.simpleName
    }

    /**************************************************************************
     * 初期化
     *************************************************************************/

    init {
        // Starts at 0 of 0, so a rate of 0 is shown with the before-goal icons.
        reset()
    }

    private fun reset() {
        setProgress(0, 0)
    }

    /**************************************************************************
     * 更新
     *************************************************************************/

    private fun refresh() {
        binding.run {
            // %,d inserts the locale's grouping separator, so 12345 becomes "12,345" in an English
            // locale; the goal uses %d and is not grouped.
            thirdText.text = String.format("%,d", step)
            secondText.text = String.format("%d", total)
        }
        // When step or the goal is 0 or below, the rate is 0 without dividing.
        val rate = if (step > 0 && total > 0) { step.toFloat() / total } else { 0f }
        setRate(rate)
        this.invalidate()
    }

    private fun setRate(rate: Float) {
        // Below the goal the run and flag icons are shown. At or above the goal the walk and medal
        // icons are shown, and the tracker call is made again on every refresh while the rate
        // stays at 1 or more.
        if (rate < 1f) {
            binding.thirdImage.setImageResource(R.drawable.icon_1_1_to_10_1_step_count_icon_straight_run)
            binding.secondImage.setImageResource(R.drawable.icon_1_1_to_10_1_step_count_icon_flag)
        } else {
            binding.thirdImage.setImageResource(R.drawable.icon_1_1_to_10_1_step_count_icon_straight_walk)
            binding.secondImage.setImageResource(R.drawable.icon_1_1_to_10_1_step_count_icon_medal)
            ReproEventTracker.checkWalkingGoalAchievement()
        }
        // The rate is passed unclamped, so 10000 of 8000 passes 1.25.
        binding.indicatorCircle.setRate(rate)
    }

    /**************************************************************************
     * セッター
     *************************************************************************/

    fun setProgress(step: Int, total: Int) {
        this.step = step
        this.total = total
        refresh()
    }

    fun setObject(total: Int) {
        setProgress(this.step, total)
    }

    fun setStep(step: Int) {
        setProgress(step, this.total)
    }
}
