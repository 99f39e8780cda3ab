package jp.co.lorlenix.kenkoappli.presentation.view.initial.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.binding.InitialErrorFormBinding
import jp.co.lorlenix.kenkoappli.R

/**
 * Input field control with label, input and error message
 */

class BenefitOneIdInput(context: Context, attributeSet: AttributeSet?) :
  LinearLayout(context, attributeSet),
  Validatable, InputField {

  /**
   * ViewBinding to access view contents
   */
  private val binding: InitialErrorFormBinding

  /**
   * Interface for object wishing to receive callback on Listener events
   */
  interface Listener


  /**
   * Interface for object wishing to receive callback on Callback events
   */
  interface Callback


  init {
    // Passing true attaches the inflated layout to this LinearLayout.
    binding = InitialErrorFormBinding.inflate(LayoutInflater.from(context), this, true)

    //
    // Add change listener to input view on creation
    //
    binding.benefitOneId.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
      override fun afterTextChanged(editable: Editable?) {
        onTextEdited()
      }
    })

    //
    // Add editor action handler
    //
    binding.benefitOneId.setOnEditorActionListener { _, _, _ ->
      handleEditorDone()
    }

  }


  /**
   * Switch labels, input background and error colour to the alternate style and hide the
   * second title area
   */

  fun showInvalidState() {
    // secondText gets the mail address label and firstText the next-title label. Both are set to
    // black with the default typeface.
    with(binding) {
      val firstInfoTextView = secondText
      firstInfoTextView.setTextColor(Color.BLACK)
      val firstInfoTypeface = Typeface.DEFAULT
      firstInfoTextView.typeface = firstInfoTypeface
      firstInfoTextView.text = context.getString(R.string.registration_mail_address_text)

      val dataLayoutView = benefitOneIdTitle2Area
      // GONE removes the second title area from layout, with no space kept.
      dataLayoutView.visibility = GONE

      val secondInfoTextView = firstText
      secondInfoTextView.setTextColor(Color.BLACK)
      secondInfoTextView.typeface = firstInfoTypeface
      secondInfoTextView.text = context.getString(R.string.registration_mail_present_next_title)
      benefitOneId.setBackgroundResource(R.drawable.input_background_inactive)
      // ContextCompat resolves the colour for the current theme.
      errorMessage.setTextColor(ContextCompat.getColor(context, R.color.error_text))
    }
  }




  /**
   * Set the input field value
   */

  fun setBenefitOneId(benefitOneId: CharSequence) {
    binding.benefitOneId.setText(benefitOneId)
  }


  fun setCallback(callback: Callback?) {}

  fun setListener(listener: Listener?) {}


  /**
   * Show new [message] string as a failed field-level error state for the current input field.
   *
   * Note: Only visual update performed - no check is made on field value
   */

  override fun showError(message: String?) {
    // A null message shows empty text, but the error view is still made visible.
    binding.errorMessage.setText(message ?: "")
    binding.errorMessage.visibility = VISIBLE
  }


  /**
   * Empty/hide any current invalid value display from view
   */

  override fun clearError() {
    binding.errorMessage.clearError()
  }

  /**
   * Callback when text value has just changed for the current input; no action taken
   */

  private fun onTextEdited() {
  }


  /**
   * Handle an editor action for the current field; the action is not consumed
   */

  private fun handleEditorDone(): Boolean {
    // Returning false leaves the action unconsumed, so the keyboard's default handling still runs.
    return false
  }


  /**
   * Return true if field passes local (non API based) validity checks
   */

  override fun isValid(): Boolean {

    // Valid as soon as one character is present; spaces alone count, and no format is checked.
    var valid = false

    (binding.benefitOneId.text.length > 0).let { pass ->
      valid = pass
    }

    return valid
  }

  fun getBenefitOneId(): String {
    // Returns the raw text, untrimmed.
    return binding.benefitOneId.text.toString()
  }

  override val errorMessage: String?
    get() = binding.errorMessage.errorMessage
}
