/*
 * Presents two check boxes as a single-choice pair and reports which one is selected. A click goes
 * through onClick, which leaves only the clicked box checked and then passes the first box's
 * checked state to the CheckedListener, if one is set. setGender sets the same pair from code
 * without notifying anyone. The first box starts checked, so getGender yields MALE until something
 * changes it. The error text is shown, cleared and read through the errorMessage child view.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.binding.InitialCheckBinding
import app.health.Gender
import jp.co.lorlenix.kenkoappli.R

class GenderPicker(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs), View.OnClickListener, Validatable, InputField {

    private val binding: InitialCheckBinding
    /**
     * Both boxes, iterated by onClick. A HashSet is enough because each box is set on its own, so
     * iteration order does not matter.
     */
    private val checkBoxes: MutableCollection<CheckBox>
    private var listener: CheckedListener? = null

    init {
        binding = InitialCheckBinding.inflate(LayoutInflater.from(context), this, true)
        checkBoxes = HashSet(2)
        checkBoxes.add(binding.maleCheckBox)
        checkBoxes.add(binding.femaleCheckBox)
        binding.maleCheckBox.setOnClickListener(this)
        binding.femaleCheckBox.setOnClickListener(this)
        binding.maleCheckBox.isChecked = true // default selected
        binding.femaleCheckBox.isChecked = false
    }

    override fun showError(errorMessage: String?) {
        binding.errorMessage.setText(errorMessage ?: "")
        binding.errorMessage.visibility = VISIBLE
    }

    override fun clearError() {
        binding.errorMessage.clearError()
    }

    override val errorMessage: String
        get() = binding.errorMessage.errorMessage

    fun getGender(): Gender {
        return if (isMale()) Gender.MALE else Gender.FEMALE
    }

    /**
     * Checks the first box when isSecond is true and the second box otherwise, so exactly one
     * stays checked. The listener is not called here.
     */
    fun setGender(isSecond: Boolean) {
        binding.maleCheckBox.isChecked = isSecond
        binding.femaleCheckBox.isChecked = !isSecond
    }

    fun isMale(): Boolean {
        return binding.maleCheckBox.isChecked
    }

    /**
     * Runs after the platform has already toggled the clicked box. Setting it back to checked here
     * means a click on an already checked box leaves it checked instead of clearing the pair.
     */
    override fun onClick(view: View) {
        for (checkBox in checkBoxes) {
            checkBox.isChecked = checkBox === view
        }
        listener?.onChecked(binding.maleCheckBox.isChecked)
    }

    /**
     * A hidden picker always passes. While it is visible, the result stays true as long as state
     * only changes through init, onClick and setGender, since each of these leaves one box
     * checked.
     */
    override fun isValid(): Boolean {
        return visibility != VISIBLE || binding.maleCheckBox.isChecked || binding.femaleCheckBox.isChecked
    }

    fun resetStyle() {
        binding.label.setTextColor(Color.BLACK)
        binding.label.typeface = Typeface.DEFAULT
        binding.container.visibility = GONE
        binding.errorMessage.setTextColor(ContextCompat.getColor(context, R.color.input_error))
        binding.maleCheckBox.setButtonDrawable(R.drawable.ic_radio_button)
        binding.maleCheckBox.setTextColor(-10395295)
        binding.femaleCheckBox.setButtonDrawable(R.drawable.ic_radio_button)
        binding.femaleCheckBox.setTextColor(-10395295)
    }

    /**
     * Overwrites the label and both box texts with fixed strings. getGender and isMale still
     * report the first box's state.
     */
    fun setLabels() {
        binding.label.text = "健康保険組合資格区分"
        binding.maleCheckBox.text = "被保険者（本人）"
        binding.femaleCheckBox.text = "被扶養者"
    }

    fun setListener(listener: CheckedListener) {
        this.listener = listener
    }

    fun interface CheckedListener {
        fun onChecked(isSecond: Boolean)
    }
}
