/*
 * Collects a two-part name from two edit fields and reports edits to one optional callback. Each
 * field's watcher calls valueChangeListener after every change, typed or set from code, so the
 * callback also fires during setFirstName, setLastName and the property setters. The three layout
 * methods fill in the title, second label and hints, and differ in how they set label1 and the
 * required markers through setRequiredField. isValid and getName read the fields fresh on each
 * call.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.binding.FormBinding
import jp.co.lorlenix.kenkoappli.R

class NameInputView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), Validatable, InputField {

    private val binding: FormBinding
    /**
     * Replaced, not chained, by setValueChangeListener. While it is null, edits are ignored.
     */
    var valueChangeListener: (() -> Unit)? = null

    /**
     * JvmName renames the setter because a default property setter would have the same JVM
     * signature as the setFirstName function below.
     */
    @set:JvmName("assignFirstName")
    var firstName: String?
        get() = binding.firstNameEdit.text.toString()
        set(value) = binding.firstNameEdit.setText(value)

    @set:JvmName("assignLastName")
    var lastName: String?
        get() = binding.lastNameEdit.text.toString()
        set(value) = binding.lastNameEdit.setText(value)

    init {
        binding = FormBinding.inflate(LayoutInflater.from(context), this, true)
        binding.firstNameEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                notifyFirstNameChanged()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
        binding.lastNameEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                notifyLastNameChanged()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
    }

    private fun notifyFirstNameChanged() {
        valueChangeListener?.invoke()
    }

    private fun notifyLastNameChanged() {
        valueChangeListener?.invoke()
    }

    override fun showError(errorMessage: String?) {
        binding.errorMessage.setText(errorMessage ?: "")
        binding.errorMessage.visibility = VISIBLE
    }

    override fun clearError() {
        binding.errorMessage.clearError()
    }

    /**
     * Requires both fields to be non-empty. Whitespace counts as content, so a single space
     * passes, and the view's visibility is not checked.
     */
    override fun isValid(): Boolean {
        val firstName: String = binding.firstNameEdit.text.toString()
        val lastName: String = binding.lastNameEdit.text.toString()
        return firstName.isNotEmpty() && lastName.isNotEmpty()
    }

    override val errorMessage: String
        get() = binding.errorMessage.errorMessage

    /**
     * Returns (first, last) as typed, without trimming. Empty fields give empty strings, not null.
     */
    fun getName(): Pair<String?, String?> {
        val firstName: String = binding.firstNameEdit.text.toString()
        val lastName: String = binding.lastNameEdit.text.toString()
        return Pair(firstName, lastName)
    }

    /**
     * Differs from setRequiredLayout only in hiding label1 and showing the optional markers
     * through setRequiredField(false).
     */
    fun setOptionalLayout(title: Int, secondLabel: Int, hint1: Int, hint2: Int) {
        binding.label1.visibility = View.GONE
        setRequiredField(false)
        binding.container2.visibility = VISIBLE
        binding.label3.setText(title)
        binding.container1.visibility = VISIBLE
        binding.label2.setText(secondLabel)
        binding.firstNameEdit.setHint(hint1)
        binding.lastNameEdit.setHint(hint2)
    }

    /**
     * Hides both marker pairs, a state neither branch of setRequiredField produces, so a later
     * layout call decides which pair shows again.
     */
    fun resetStyle() {
        binding.label3.setTextColor(Color.BLACK)
        binding.label3.typeface = Typeface.DEFAULT
        binding.label2.setTextColor(Color.BLACK)
        binding.label2.typeface = Typeface.DEFAULT
        binding.lastNameEdit.setBackgroundResource(R.drawable.bg_common_input)
        binding.firstNameEdit.setBackgroundResource(R.drawable.bg_common_input)
        binding.label1.setTextColor(Color.BLACK)
        binding.errorMessage.setTextColor(ContextCompat.getColor(context, R.color.input_error))
        binding.container3.visibility = View.GONE
        binding.container4.visibility = View.GONE
        binding.label4.visibility = View.GONE
        binding.label5.visibility = View.GONE
    }

    fun setRequiredLayout(title: Int, secondLabel: Int, hint1: Int, hint2: Int) {
        binding.label1.visibility = VISIBLE
        setRequiredField(true)
        binding.container2.visibility = VISIBLE
        binding.label3.setText(title)
        binding.container1.visibility = VISIBLE
        binding.label2.setText(secondLabel)
        binding.firstNameEdit.setHint(hint1)
        binding.lastNameEdit.setHint(hint2)
    }

    /**
     * Leaves label1 and both marker pairs as earlier calls set them, so call resetStyle or another
     * layout method first if a known state is needed.
     */
    fun setCompactLayout(title: Int, secondLabel: Int, hint1: Int, hint2: Int) {
        binding.container2.visibility = VISIBLE
        binding.label3.setText(title)
        binding.container1.visibility = VISIBLE
        binding.label2.setText(secondLabel)
        // hints go to the fields in reverse order here
        binding.firstNameEdit.setHint(hint2)
        binding.lastNameEdit.setHint(hint1)
    }

    fun setFirstName(firstName: String?) {
        binding.firstNameEdit.setText(firstName)
    }

    fun setLastName(lastName: String?) {
        binding.lastNameEdit.setText(lastName)
    }

    /**
     * Shows exactly one marker pair: container3 and container4 when the field is required, label4
     * and label5 otherwise.
     */
    fun setRequiredField(isRequired: Boolean) {
        if (isRequired) {
            binding.container3.visibility = View.VISIBLE
            binding.container4.visibility = View.VISIBLE
            binding.label4.visibility = View.GONE
            binding.label5.visibility = View.GONE
        } else {
            binding.container3.visibility = View.GONE
            binding.container4.visibility = View.GONE
            binding.label4.visibility = View.VISIBLE
            binding.label5.visibility = View.VISIBLE
        }
    }

    /**
     * Stores a bound reference to onValueChanged, so this view keeps the listener object
     * referenced until it is replaced.
     */
    fun setValueChangeListener(listener: ValueChangeListener) {
        this.valueChangeListener = listener::onValueChanged
    }

    interface ValueChangeListener {
        fun onValueChanged()
    }
}
