/*
 * Draws a walking-character progress display for steps against a goal. setProgress, setObject and
 * setStep all store step and total and then call refresh. refresh turns the two values into a
 * rate, and setWalkingCharacter maps that rate to one of five bands. Each band picks a still
 * image, a background animation and a level on the OrgStepIndicatorProgress child. The view starts
 * at 0 of 0, which is the first band.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.home

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.binding.StepIndicatorBinding
import jp.co.lorlenix.kenkoappli.R

class OrgStepCharacterView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    private val binding = StepIndicatorBinding.inflate(LayoutInflater.from(context), this, true)
    private var total = 0
    private var step = 0

    companion object {
        private val TAG = OrgStepCharacterView::class.java.simpleName
    }

    /**************************************************************************
     * 初期化
     *************************************************************************/

    init {
        // Begins at 0 of 0, so the view shows band Lv1 before any data arrives.
        reset()
    }

    private fun reset() {
        setProgress(0, 0)
    }

    /**************************************************************************
     * 更新
     *************************************************************************/

    private fun refresh() {
        // When step or the goal is 0 or below, the rate is 0 without dividing, so it shows the
        // first band. For example, 3000 of 8000 gives 0.375, which is band Lv2.
        val rate = if (step > 0 && total > 0) { step.toFloat() / total } else { 0f }
        setWalkingCharacter(rate)
        this.invalidate()
    }

    @Suppress("SimplifyBooleanWithConstants")
    private fun setWalkingCharacter(rate: Float) {
        //初期化用
        binding.secondImage.setImageResource(android.R.color.transparent)

        binding.run {
            // The bands are half-open ranges of width 0.25, and any rate of 1.0 or more is Lv5.
            // For example, 6000 of 8000 gives 0.75, which is Lv4, and 8000 of 8000 gives 1.0,
            // which is Lv5. refresh never passes a negative rate.
            if (0f <= rate && rate < 0.25f){
                firstImage.setImageResource(R.drawable.icon_1_1_to_10_1_step_count_run_08)
                secondImage.setBackgroundResource(R.drawable.icon_1_1_to_10_1_run_00001)
                progressIndicator.setLevel(OrgStepIndicatorProgress.Level.Lv1)
            } else if (0.25f <= rate && rate < 0.5f){
                firstImage.setImageResource(R.drawable.icon_1_1_to_10_1_step_count_run_13)
                secondImage.setBackgroundResource(R.drawable.icon_1_1_to_10_1_run_00001_re)
                progressIndicator.setLevel(OrgStepIndicatorProgress.Level.Lv2)
            } else if (0.5f <= rate &&  rate < 0.75f){
                firstImage.setImageResource(R.drawable.icon_1_1_to_10_1_step_count_run_17)
                secondImage.setBackgroundResource(R.drawable.icon_1_1_to_10_1_run_00001_skip)
                progressIndicator.setLevel(OrgStepIndicatorProgress.Level.Lv3)
            } else if (0.75f <= rate &&  rate < 1.0f){
                firstImage.setImageResource(R.drawable.icon_1_1_to_10_1_step_count_walk_29)
                secondImage.setBackgroundResource(R.drawable.icon_1_1_to_10_1_walk_00001)
                progressIndicator.setLevel(OrgStepIndicatorProgress.Level.Lv4)
            } else if (1.0f <= rate){
                firstImage.setImageResource(R.drawable.icon_1_1_to_10_1_step_count_walk_34)
                secondImage.setBackgroundResource(R.drawable.icon_1_1_to_10_1_walk_00001_skip)
                progressIndicator.setLevel(OrgStepIndicatorProgress.Level.Lv5)
            }
        }

        //アニメーション表示
        val frameAnimation = binding.secondImage.background
        // Starts the new background only when it is a frame animation that is not already running;
        // any other drawable stays static.
        if (frameAnimation is AnimationDrawable) {
            if(!frameAnimation.isRunning) {
                frameAnimation.start()
            }
        }
    }

    /**************************************************************************
     * セッター
     *************************************************************************/

    fun setProgress(step: Int, total: Int) {
        this.step = step
        this.total = total
        refresh()
    }

    /**
     * Replaces only the goal and keeps the current step count.
     */
    fun setObject(total: Int) {
        setProgress(this.step, total)
    }

    /**
     * Replaces only the step count and keeps the current goal.
     */
    fun setStep(step: Int) {
        setProgress(step, this.total)
    }
}
