/*
 * Question 1 of the risk check: the age is picked from a pull-down of AgeGroup labels. A selection
 * is matched back to an AgeGroup by label, and that group's age is stored in the model.
 * collectAnswers does the same from the pull-down's current text. applyModel goes the other way:
 * it clamps the model's age into the lowest or highest group and then shows the matching label.
 * The answer counts as complete only when the age lies between AGE_30's and AGE_83's ages
 * inclusive.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view

import app.analytics.AgeGroup
import app.analytics.LabelProvider
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.binding.CommonPullDownBinding
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view.pulldown.CommonPullDownView
import app.model2.RiskCheckModel

class RiskCheckQ01Age(context: Context, attrs: AttributeSet?) : RiskCheckView(context, attrs), CommonPullDownView.PullDownSelectListener {

    /**
     * Declared before init because initializers run in source order, and the getters used in init
     * read this binding.
     */
    private val binding: CommonPullDownBinding = CommonPullDownBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        riskCheckQuestionnaire.setText(R.string.susping_risk_skip_055)
        showIcon()
        // The pull-down gets its question number before the selection callback is attached.
        binding.pullDownView.questionNumber = questionNumber
        binding.pullDownView.onItemSelectedCallback = this
    }
    override val questionNumber: Int

        get() = 1
    override val txtWarning: View
        get() = this.binding.pullDownContent.txtWarning
    override val riskCheckQuestionNumber: TextView
        get() = this.binding.pullDownContent.riskCheckQuestionNumber
    override val riskCheckQuestionnaire: TextView
        get() = this.binding.pullDownContent.riskCheckQuestionnaire
    override val layoutMain: View
        get() = this.binding.layoutMain
    override val questionnaireIcon: ImageView
        get() = this.binding.pullDownContent.questionnaireIcon

    /**
     * A label with no matching AgeGroup leaves the model untouched and notifies no one. On a
     * match, the listener receives the list position here, whereas applyModel passes the question
     * number.
     */
    override fun onSelected(position: Int, id: Int, item: LabelProvider) {
        val label = item.label
        for (ageGroup in AgeGroup.values()) {
            if (ageGroup.label == label) {
                riskCheckModel?.age = ageGroup.age
                riskCheckModelChangeListener?.onValueChanged(position)
                break
            }
        }
    }
    /**
     * isValid plays no part; the answer depends only on the model's age.
     */
    override fun isComplete(isValid: Boolean, riskCheckModel: RiskCheckModel): Boolean {
        val age = riskCheckModel.age
        return age != null && age <= AgeGroup.AGE_83.age && AgeGroup.AGE_30.age <= age
    }
    override fun collectAnswers(riskCheckModel: RiskCheckModel) {
        val textString = binding.pullDownView.textString
        for (ageGroup in AgeGroup.values()) {
            if (ageGroup.label == textString) {
                riskCheckModel.age = ageGroup.age
                break
            }
        }
    }
    /**
     * Ages at or below AGE_30_UNDER's age show as that group, and ages at or above AGE_83_OVER's
     * age show as that group. A null age or an age with no matching group leaves the pull-down
     * text unchanged, but the listener is still notified.
     */
    override fun applyModel(riskCheckModel: RiskCheckModel) {
        val age = riskCheckModel.age
        val clampedAge: Int
        if (age != null) {
            clampedAge = if (AgeGroup.AGE_30_UNDER.age >= age) {
                AgeGroup.AGE_30_UNDER.age
            } else if (AgeGroup.AGE_83_OVER.age <= age) {
                AgeGroup.AGE_83_OVER.age
            } else {
                age
            }
            for (ageGroup in AgeGroup.values()) {
                if (ageGroup.age == clampedAge) {
                    this.binding.pullDownView.textString = ageGroup.label
                    break
                }
            }
        }
        riskCheckModelChangeListener?.onValueChanged(this.questionNumber)
    }
}
