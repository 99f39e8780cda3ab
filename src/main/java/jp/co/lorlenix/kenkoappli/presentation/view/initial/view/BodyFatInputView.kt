package jp.co.lorlenix.kenkoappli.presentation.view.initial.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.binding.NumericInputBinding

/**
 * View allowing input of body fat percentage
 *
 */

class BodyFatInputView(context: Context, attrs: AttributeSet) :
  NumericInputView(context, attrs) {

  /**
   * Minimum desired value to allow in view
   */
  override val minValue = MIN_FAT_PERCENT

  /**
   * Maximum desired value to allow in view
   */
  override val maxValue = MAX_FAT_PERCENT

  /**
   * Append string to displayed value string
   */
  override val valuePostfix = " %"

  /**
   * ViewBinding accessor
   */
  override val binding: NumericInputBinding


  /**
   * The value range is 0..100, shown with a leading space before "%".
   */
  companion object {


    /**
     * Default minimum fat content percentage
     */
    private const val MIN_FAT_PERCENT = 0f

    /**
     * Default maximum fat content percentage
     */
    private const val MAX_FAT_PERCENT = 100f
  }

  init {
    binding = NumericInputBinding.inflate(LayoutInflater.from(context), this, true)
  }


  /**
   * Clears the displayed text through resetText.
   */
  fun refresh() {
    resetText()
  }
  /**
   * Runs after the binding is inflated in the init above, so the start value 0 is the range
   * minimum.
   */
  init {
    //
    // Set default display fields
    //
    setValue(0f)

  }
}
