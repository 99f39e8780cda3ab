package jp.co.lorlenix.kenkoappli.presentation.view.initial.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.binding.SimpleTextBinding

/**
 * View consisting of text label with nominal type style and optional background
 * colour to be used to display error messages elsewhere on the screen
 *
 */

class ErrorMessageView(context: Context, attributeSet: AttributeSet?) :
  LinearLayout(context, attributeSet), InputField {


  /**
   * ViewBinding to access view contents
   */
  private val binding: SimpleTextBinding

  /**
   * Never null; "" means no message, which is what callers testing isNotEmpty rely on.
   */
  override val errorMessage: String
    get() = binding.messageText.text.toString()


  init {
    binding = SimpleTextBinding.inflate(LayoutInflater.from(context), this, true)

    //
    // Extract text colour definition from layout attributes if present
    //
    applyTextColor(context, attributeSet)

  }


  /**
   * Apply the text colour resource specified in the layout attributes, if any
   */

  private fun applyTextColor(context: Context, attributeSet: AttributeSet?) {
    var textColor: Int = 0
    if (attributeSet != null) {
      val attributeSetArray: IntArray = intArrayOf(android.R.attr.textColor)
      val typedArray = context.obtainStyledAttributes(attributeSet, attributeSetArray)
      // getResourceId gives 0 when the attribute is absent or is a literal colour, so only colour
      // resources are applied.
      textColor = typedArray.getResourceId(0, 0)
      // The TypedArray must not be read after recycle.
      typedArray.recycle()
    }

    // 0 keeps the colour the layout already gives.
    if (textColor > 0) {
      binding.messageText.setTextColor(ContextCompat.getColor(context, textColor))
    }
  }


  /**
   * Show [message] and make the view visible
   */

  override fun showError(message: String?) {
    // A null message leaves the text empty, but the view is still shown.
    binding.messageText.text = message
    visibility = VISIBLE
  }


  /**
   * Clear the message and hide the view
   */

  override fun clearError() {
    binding.messageText.text = ""
    // GONE so the view takes no space while there is no error.
    visibility = GONE
  }

  /**
   * Unlike showError, this leaves visibility unchanged.
   */
  fun setText(message: CharSequence) {
    binding.messageText.text = message
  }

  /**
   * value is a colour int, not a resource id.
   */
  fun setTextColor(value : Int) {
    binding.messageText.setTextColor(value)
  }


  /**
   * resId is a string resource, resolved through the view's context.
   */
  fun setText(resId : Int) {
    val stringValue = context.getString(resId)
    this.setText(stringValue)
  }

}
