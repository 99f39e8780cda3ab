/*
 * Builds the blood-pressure question (number 9) from two numeric boxes: the first holds
 * highestBloodPressure and the second lowestBloodPressure. Both boxes show one unit read from the
 * view's XML attributes. applyModel copies the two model fields into the boxes and then notifies
 * the change listener, while collectAnswers reads the boxes back into those fields. isComplete
 * needs both fields or the flag passed in, and this view receives key events from both boxes.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.attrs.AttributeIds
import app.binding.DoubleItemBinding
import app.model2.RiskCheckModel
import jp.co.lorlenix.kenkoappli.R

class RiskCheckQ09BloodPressure constructor(context: Context, attrs: AttributeSet?) :
    RiskCheckView(context, attrs) {

    override val questionNumber: Int = 9
    private val binding = DoubleItemBinding.inflate(LayoutInflater.from(context), this, true)
    override val txtWarning: View = binding.section.txtWarning
    override val riskCheckQuestionNumber = binding.section.riskCheckQuestionNumber
    override val riskCheckQuestionnaire = binding.section.riskCheckQuestionnaire
    override val layoutMain: View = binding.container
    override val questionnaireIcon = binding.section.questionnaireIcon

    init {
        riskCheckQuestionnaire.setText(R.string.txt_blood_pressure__tit)

        val title1 = binding.oneItem.riskCheckEditTitle
        val title2 = binding.twoItem.riskCheckEditTitle

        title1.setText(R.string.txv_sbp_pulse)
        title1.visibility = VISIBLE
        title2.setText(R.string.txt_diastolic_blood_pressure)
        title2.visibility = VISIBLE

        // Reads the unit from index 0 of AttributeIds.bloodPressureAttrs. getString returns null
        // when the attribute is not set, which leaves both unit labels empty. The TypedArray is
        // recycled as soon as the value is read.
        val array = context.obtainStyledAttributes(attrs, AttributeIds.bloodPressureAttrs)

        val unit = array.getString(0)
        array.recycle()

        val unit1 = binding.oneItem.riskCheckEditUnit
        val unit2 = binding.twoItem.riskCheckEditUnit

        unit1.text = unit
        unit2.text = unit
        val edt1 = binding.oneItem.riskCheckEditText
        val edt2 = binding.twoItem.riskCheckEditText

        edt1.inputType = InputType.TYPE_CLASS_NUMBER
        edt2.inputType = InputType.TYPE_CLASS_NUMBER
        edt1.setOnKeyListener(this)
        edt2.setOnKeyListener(this)
    }

    /**
     * Both values must be stored; a single filled box is not enough unless isViewComplete is true.
     */
    override fun isComplete(isViewComplete: Boolean, riskCheckModel: RiskCheckModel): Boolean =
        isViewComplete || (riskCheckModel.highestBloodPressure != null && riskCheckModel.lowestBloodPressure != null)

    override fun applyModel(riskCheckModel: RiskCheckModel) {
        val bloodPressureHigh = riskCheckModel.highestBloodPressure
        val bloodPressureLow = riskCheckModel.lowestBloodPressure

        val edt1 = binding.oneItem.riskCheckEditText
        val edt2 = binding.twoItem.riskCheckEditText

        // A null value leaves the box's existing text in place instead of clearing it.
        if (bloodPressureHigh != null) {
            edt1.setText(bloodPressureHigh.toString())
        }

        if (bloodPressureLow != null) {
            edt2.setText(bloodPressureLow.toString())
        }

        // The listener is told which question changed after both boxes are filled.
        riskCheckModelChangeListener?.onValueChanged(questionNumber)
    }

    override fun collectAnswers(riskCheckModel: RiskCheckModel) {
        // The keyboard is hidden before the text is read.
        hideKeyboardForToken(windowToken)
        val ans1Str = binding.oneItem.riskCheckEditText.text.toString()
        val ans2Str = binding.twoItem.riskCheckEditText.text.toString()

        // Empty text becomes null. With "130" and "" the result is highestBloodPressure 130 and
        // lowestBloodPressure null, which isComplete treats as incomplete unless the flag is true.
        val ans1 = if (ans1Str.isEmpty()) null else ans1Str.toInt()
        val ans2 = if (ans2Str.isEmpty()) null else ans2Str.toInt()

        riskCheckModel.highestBloodPressure = ans1
        riskCheckModel.lowestBloodPressure = ans2
    }
}
