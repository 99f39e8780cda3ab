/*
 * Edits a date in three fields (thirdInput for year, secondInput for month, firstInput for day)
 * and converts between them and Calendar objects or date strings through DateUtil. setDate fills
 * the fields, isValid checks that all three are filled, and getBirthday reads them back into a
 * formatted date. getBirthday relies on all three fields holding integers.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.binding.LinearEditTextFormBinding
import jp.co.lorlenix.kenkoappli.R
import app.analytics.DateUtil
import java.util.Calendar
import java.util.Date

class ProfileBirthdayInput(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs), Validatable, InputField {
    private val binding: LinearEditTextFormBinding =
        LinearEditTextFormBinding.inflate(LayoutInflater.from(context), this, true)

    override fun showError(errorMessage: String?) {
        binding.errorMessage.setText(errorMessage ?: "")
        binding.errorMessage.visibility = VISIBLE
    }

    override fun clearError() {
        binding.errorMessage.clearError()
    }

    override val errorMessage: String
        get() = binding.errorMessage.errorMessage

    /**
     * A null calendar throws NullPointerException at the !! dereference. Calendar.MONTH counts
     * from zero, hence the +1: April is stored as 3 and shown as 4.
     */
    fun setDate(calendar: Calendar?) {
        val year: Int = calendar!![Calendar.YEAR]
        binding.thirdInput.setText(java.lang.String.valueOf(year))
        val month: Int = calendar[Calendar.MONTH] + 1
        binding.secondInput.setText(java.lang.String.valueOf(month))
        val day: Int = calendar[Calendar.DAY_OF_MONTH]
        binding.firstInput.setText(java.lang.String.valueOf(day))
    }

    /**
     * If parsing returns null, that null reaches the !! in setDate and throws.
     */
    fun setDate(isoFormatDate: String?) {
        setDate(DateUtil.parseCalendar(isoFormatDate))
    }

    fun resetStyle() {
        binding.firstLabel.setTextColor(Color.BLACK)
        binding.firstLabel.typeface = Typeface.DEFAULT
        binding.fourthLabel.setTextColor(Color.BLACK)
        binding.thirdLabel.setTextColor(Color.BLACK)
        binding.secondLabel.setTextColor(Color.BLACK)
        binding.thirdInput.setBackgroundResource(R.drawable.bg_common_input)
        binding.secondInput.setBackgroundResource(R.drawable.bg_common_input)
        binding.firstInput.setBackgroundResource(R.drawable.bg_common_input)
        binding.contentLayout.visibility = View.GONE
        binding.errorMessage.setTextColor(ContextCompat.getColor(context, R.color.input_error))
    }

    /**
     * A hidden input passes. Otherwise all three fields must be non-empty, but the digits are not
     * checked, so "ab" passes here and then fails in getBirthday.
     */
    override fun isValid(): Boolean {
        if (visibility != VISIBLE) return true
        val year: String = binding.thirdInput.text.toString()
        if (year.isNotEmpty()) {
            val month: String = binding.secondInput.text.toString()
            if (month.isNotEmpty()) {
                val day: String = binding.firstInput.text.toString()
                return day.isNotEmpty()
            }
        }
        return false
    }

    /**
     * toInt throws NumberFormatException on empty or non-numeric text. The month is shifted back
     * to zero-based, so "1990", "4", "15" becomes set(1990, 3, 15), which is 15 April 1990. The
     * Calendar is lenient by default and rolls overflow forward, so month 13 becomes January of
     * the next year. The time of day stays at the current time.
     */
    fun getBirthday(): String {
        val year: Int = binding.thirdInput.text.toString().toInt()
        val month: Int = binding.secondInput.text.toString().toInt() - 1
        val day: Int = binding.firstInput.text.toString().toInt()
        val calendar: Calendar = Calendar.getInstance()
        calendar.set(year, month, day)
        val birthday: Date = calendar.time
        return DateUtil.formatIsoDate(birthday)
    }
}
