/*
 * Builds the cholesterol question (number 10) from three numeric boxes for hdlCholesterol,
 * ldlCholesterol and the neutral-fat value, each labelled with one unit from the view's XML
 * attributes. applyModel copies the model's values into the boxes and notifies the change
 * listener. collectAnswers parses the boxes back into hdlCholesterol, ldlCholesterol and
 * neutralFat, and isComplete requires all three or the flag passed in. This view receives key
 * events from all three boxes.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import app.attrs.AttributeIds
import app.binding.SectionListBinding
import app.model2.RiskCheckModel
import jp.co.lorlenix.kenkoappli.R

class RiskCheckQ10Cholesterol constructor(context: Context, attrs: AttributeSet?) :
    RiskCheckView(context, attrs) {

    override val questionNumber: Int = 10
    private val binding = SectionListBinding.inflate(LayoutInflater.from(context), this, true)
    override val txtWarning: View = binding.footer.txtWarning
    override val riskCheckQuestionNumber = binding.footer.riskCheckQuestionNumber
    override val riskCheckQuestionnaire = binding.footer.riskCheckQuestionnaire
    override val layoutMain: View = binding.container
    override val questionnaireIcon = binding.footer.questionnaireIcon
    /**
     * Each item layout reuses the id riskCheckEditText, so the lookup is scoped to that item's
     * root to get its own box. These initializers run after binding's because Kotlin initializes
     * properties in declaration order, and they run before the init block that configures the
     * boxes.
     */
    private val firstInput = findEditText(binding.itemOne.root)
    private val secondInput = findEditText(binding.itemTwo.root)
    private val thirdInput = findEditText(binding.itemThree.root)

    init {
        riskCheckQuestionnaire.setText(R.string.txv_cholesterol__tit)
        val title1 = binding.itemOne.riskCheckEditTitle
        val title2 = binding.itemTwo.riskCheckEditTitle
        val title3 = binding.itemThree.riskCheckEditTitle

        title1.setText(R.string.txv_hdl_cholesterol)
        title1.visibility = VISIBLE
        // Only the first two titles are set to 12 sp; the third keeps the layout's size.
        title1.textSize = 12f

        title2.setText(R.string.txv_ldl_cholesterol)
        title2.visibility = VISIBLE
        title2.textSize = 12f

        title3.setText(R.string.txv_neutral_fat)
        title3.visibility = VISIBLE

        // The unit comes from index 0 of AttributeIds.cholesterolAttrs, and a missing attribute
        // gives null and empty unit labels. The TypedArray is recycled right after reading.
        val array = context.obtainStyledAttributes(attrs, AttributeIds.cholesterolAttrs)

        val unit = array.getString(0)
        array.recycle()

        val unit1 = binding.itemOne.riskCheckEditUnit
        val unit2 = binding.itemTwo.riskCheckEditUnit
        val unit3 = binding.itemThree.riskCheckEditUnit

        unit1.text = unit
        unit2.text = unit
        unit3.text = unit

        firstInput.inputType = InputType.TYPE_CLASS_NUMBER
        secondInput.inputType = InputType.TYPE_CLASS_NUMBER
        thirdInput.inputType = InputType.TYPE_CLASS_NUMBER

        firstInput.setOnKeyListener(this)
        secondInput.setOnKeyListener(this)
        thirdInput.setOnKeyListener(this)
    }

    private fun findEditText(root: View) = root.findViewById<EditText>(R.id.riskCheckEditText)

    /**
     * && binds tighter than ||, so this reads isViewComplete || (all three values non-null).
     */
    override fun isComplete(isViewComplete: Boolean, riskCheckModel: RiskCheckModel): Boolean =
        isViewComplete || riskCheckModel.hdlCholesterol != null && riskCheckModel.ldlCholesterol != null && riskCheckModel.neutralFat != null

    override fun applyModel(riskCheckModel: RiskCheckModel) {
        val hdl = riskCheckModel.hdlCholesterol
        val ldl = riskCheckModel.ldlCholesterol
        val neutralFast = riskCheckModel.neutralFat
        val casualFat = riskCheckModel.casualNeutralFat

        // hdl and ldl leave their boxes unchanged when null, while the third box below is always
        // rewritten.
        if (hdl != null) {
            firstInput.setText(hdl.toString())
        }

        if (ldl != null) {
            secondInput.setText(ldl.toString())
        }

        // Fall back to the casual value when no fasting value is stored
        if (neutralFast != null) {
            thirdInput.setText(neutralFast.toString())
        } else if (casualFat != null) {
            thirdInput.setText(casualFat.toString())
        } else {
            // Clearing the box when both fat values are null removes text left over from an
            // earlier call.
            thirdInput.setText("")
        }

        riskCheckModelChangeListener?.onValueChanged(questionNumber)
    }

    override fun collectAnswers(riskCheckModel: RiskCheckModel) {
        // The keyboard is hidden before the three boxes are read.
        hideKeyboardForToken(windowToken)
        val ans1Str = firstInput.text.toString()
        val ans2Str = secondInput.text.toString()
        val ans3Str = thirdInput.text.toString()

        // Empty text becomes null. The third box always goes to neutralFat and never to
        // casualNeutralFat, so a casual value of 150 shown by applyModel is stored here as
        // neutralFat 150.
        val ans1 = if (ans1Str.isEmpty()) null else ans1Str.toInt()
        val ans2 = if (ans2Str.isEmpty()) null else ans2Str.toInt()
        val ans3 = if (ans3Str.isEmpty()) null else ans3Str.toInt()

        riskCheckModel.hdlCholesterol = ans1
        riskCheckModel.ldlCholesterol = ans2
        riskCheckModel.neutralFat = ans3
    }
}
