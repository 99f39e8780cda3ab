/*
 * Shows question 15 as three radio groups of three options each and keeps three matching codes in
 * the risk check model: sports, sitting position and walking. A choice in a group, whether made by
 * the user or by applyModel checking a button, runs a select helper. That helper writes the code
 * into the activity's model and sets the group's answered flag. Only when all three flags are set
 * does notifyIfComplete tell the change listener, and the flags are then recomputed from the
 * model. collectAnswers replays the currently checked buttons through the same helpers.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view

import app.analytics.AlcoholFrequency
import app.analytics.DailyDuration
import app.analytics.ExerciseDuration
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import app.binding.RadioGroupsBinding
import jp.co.lorlenix.kenkoappli.R
import app.model2.RiskCheckModel

/**
 * Risk check Q.15 (Sports, time in seating position, daily walking).
 * Responsible for one question perspective.
 */
class RiskCheckQ15Sports(context: Context, attrs: AttributeSet) :
    RiskCheckView(context, attrs), RadioGroup.OnCheckedChangeListener, View.OnClickListener {

    private val binding = RadioGroupsBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * There is one answered flag per radio group, and all three start false. Together they gate
     * the change notification in notifyIfComplete.
     */
    private var firstAnswered: Boolean = false
    private var secondAnswered: Boolean = false
    private var thirdAnswered: Boolean = false

    override val questionNumber get() = 15

    override val txtWarning: View get() = binding.includedPanel.txtWarning

    override val riskCheckQuestionNumber: TextView get() = binding.includedPanel.riskCheckQuestionNumber

    override val riskCheckQuestionnaire: TextView get() = binding.includedPanel.riskCheckQuestionnaire

    override val layoutMain: View get() = binding.contentLayout

    override val questionnaireIcon: ImageView get() = binding.includedPanel.questionnaireIcon

    /**
     * The question is complete only when all three codes are non-null, and isValid is not
     * consulted. For example, sports and walking set with sitting null gives false, so
     * updateWarning shows the warning.
     */
    override fun isComplete(isValid: Boolean, model: RiskCheckModel): Boolean {
        return model.howToMoveTheBodyCodeSports != null &&
                model.howToMoveTheBodyCodeSittingPosition != null &&
                model.howToMoveTheBodyCodeWalking != null
    }

    override fun applyModel(model: RiskCheckModel) {
        val sports = model.howToMoveTheBodyCodeSports
        val sitting = model.howToMoveTheBodyCodeSittingPosition
        val walking = model.howToMoveTheBodyCodeWalking

        // When no answers are stored, nothing is checked and the listener is told directly.
        // Otherwise it is reached through notifyIfComplete once every group counts as answered.
        if (sports == null && sitting == null && walking == null) {
            riskCheckModelChangeListener?.onValueChanged(questionNumber)
            return
        }

        if (sports != null) {
            // A stored code that matches no option checks no button but still marks the group
            // answered, so it counts towards the notification.
            when {
                AlcoholFrequency.NONE.code == sports -> checkFirstNone()
                AlcoholFrequency.UNDER_ONE_HOUR.code == sports -> checkFirstUnderOne()
                AlcoholFrequency.OVER_ONE_HOUR.code == sports -> checkFirstOverOne()
                else -> firstAnswered = true
            }
        }
        if (sitting != null) {
            when {
                DailyDuration.UNDER_THREE_HOURS.code == sitting -> checkSecondUnderThree()
                DailyDuration.MIDDLE.code == sitting -> checkSecondMiddle()
                DailyDuration.OVER_EIGHT_HOURS.code == sitting -> checkSecondOverEight()
                else -> secondAnswered = true
            }
        }
        if (walking != null) {
            when {
                ExerciseDuration.UNDER_ONE_HOUR.code == walking -> checkThirdUnderOne()
                ExerciseDuration.MIDDLE.code == walking -> checkThirdMiddle()
                ExerciseDuration.OVER_THREE_HOURS.code == walking -> checkThirdOverThree()
                else -> thirdAnswered = true
            }
        }
    }

    /**
     * The model argument is not written here. Each group's first checked option, in order option1
     * to option3 and so on, goes to its select helper, which stores into the activity's model and
     * may notify. A group with nothing checked is skipped.
     */
    override fun collectAnswers(model: RiskCheckModel) {
        when {
            binding.option1.isChecked -> selectFirstGroup(R.id.option1)
            binding.option2.isChecked -> selectFirstGroup(R.id.option2)
            binding.option3.isChecked -> selectFirstGroup(R.id.option3)
        }
        when {
            binding.option4.isChecked -> selectSecondGroup(R.id.option4)
            binding.option5.isChecked -> selectSecondGroup(R.id.option5)
            binding.option6.isChecked -> selectSecondGroup(R.id.option6)
        }
        when {
            binding.option7.isChecked -> selectThirdGroup(R.id.option7)
            binding.option8.isChecked -> selectThirdGroup(R.id.option8)
            binding.option9.isChecked -> selectThirdGroup(R.id.option9)
        }
    }

    /**
     * Dispatches on the id of the group that changed; any other group id is ignored.
     */
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        when (group.id) {
            R.id.group_one -> selectFirstGroup(checkedId)
            R.id.group_two -> selectSecondGroup(checkedId)
            R.id.group_three -> selectThirdGroup(checkedId)
        }
    }

    init {
        riskCheckQuestionnaire.setText(R.string.risk_question_15)
        showIconHidden()
        binding.groupOne.setOnCheckedChangeListener(this)
        binding.groupTwo.setOnCheckedChangeListener(this)
        binding.groupThree.setOnCheckedChangeListener(this)
        firstAnswered = false
        secondAnswered = false
        thirdAnswered = false

        // Each option also gets a click listener whose only job is to close the keyboard when the
        // option is tapped.
        binding.option1.setOnClickListener(this)
        binding.option2.setOnClickListener(this)
        binding.option3.setOnClickListener(this)
        binding.option4.setOnClickListener(this)
        binding.option5.setOnClickListener(this)
        binding.option6.setOnClickListener(this)
        binding.option7.setOnClickListener(this)
        binding.option8.setOnClickListener(this)
        binding.option9.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // Posting delays hiding the keyboard until the current click has been handled on the
        // view's message queue.
        v.post { this.hideKeyboardForView(v) }
    }

    /**
     * Maps option1 to option3 to the sports codes. Any other id, such as the -1 a cleared
     * RadioGroup reports, stores null but still marks the group answered.
     */
    private fun selectFirstGroup(checkedId: Int) {
        val model = this.riskCheckModel
        val value = when (checkedId) {
            R.id.option1 -> AlcoholFrequency.NONE.code
            R.id.option2 -> AlcoholFrequency.UNDER_ONE_HOUR.code
            R.id.option3 -> AlcoholFrequency.OVER_ONE_HOUR.code
            else -> null
        }
        // If no RiskCheckActivity host provides a model, nothing is stored, but the flag is still
        // set.
        model?.howToMoveTheBodyCodeSports = value
        firstAnswered = true
        notifyIfComplete()
    }

    /**
     * Follows the same pattern as selectFirstGroup for the sitting-position code, using options 4
     * to 6.
     */
    private fun selectSecondGroup(checkedId: Int) {
        val model = this.riskCheckModel
        val value = when (checkedId) {
            R.id.option4 -> DailyDuration.UNDER_THREE_HOURS.code
            R.id.option5 -> DailyDuration.MIDDLE.code
            R.id.option6 -> DailyDuration.OVER_EIGHT_HOURS.code
            else -> null
        }
        model?.howToMoveTheBodyCodeSittingPosition = value
        secondAnswered = true
        notifyIfComplete()
    }

    /**
     * Follows the same pattern for the walking code, using options 7 to 9.
     */
    private fun selectThirdGroup(checkedId: Int) {
        val model = this.riskCheckModel
        val value = when (checkedId) {
            R.id.option7 -> ExerciseDuration.UNDER_ONE_HOUR.code
            R.id.option8 -> ExerciseDuration.MIDDLE.code
            R.id.option9 -> ExerciseDuration.OVER_THREE_HOURS.code
            else -> null
        }
        model?.howToMoveTheBodyCodeWalking = value
        thirdAnswered = true
        notifyIfComplete()
    }

    /**
     * Worked case: selecting option1, then option4, then option9 keeps the listener silent after
     * the first two calls and notifies on the third. Afterwards each flag mirrors whether the
     * model holds a code. A group that stored null must be answered again before the next
     * notification, while with all codes present every later selection notifies at once.
     */
    private fun notifyIfComplete() {
        val model = this.riskCheckModel
        if (firstAnswered && secondAnswered && thirdAnswered) {
            riskCheckModelChangeListener?.onValueChanged(questionNumber)
            // Re-derive the answered flags from the model's current answers
            firstAnswered = model?.howToMoveTheBodyCodeSports != null
            secondAnswered = model?.howToMoveTheBodyCodeSittingPosition != null
            thirdAnswered = model?.howToMoveTheBodyCodeWalking != null
        }
    }

    /**
     * Each check helper only sets a button. Any resulting group change reaches onCheckedChanged
     * and then the matching select helper.
     */
    private fun checkFirstNone() {
        binding.option1.isChecked = true
    }

    private fun checkFirstUnderOne() {
        binding.option2.isChecked = true
    }

    private fun checkFirstOverOne() {
        binding.option3.isChecked = true
    }

    private fun checkSecondUnderThree() {
        binding.option4.isChecked = true
    }

    private fun checkSecondMiddle() {
        binding.option5.isChecked = true
    }

    private fun checkSecondOverEight() {
        binding.option6.isChecked = true
    }

    private fun checkThirdUnderOne() {
        binding.option7.isChecked = true
    }

    private fun checkThirdMiddle() {
        binding.option8.isChecked = true
    }

    private fun checkThirdOverThree() {
        binding.option9.isChecked = true
    }
}
