package jp.co.lorlenix.kenkoappli.presentation.view.initial.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.binding.NumericInputBinding

/**
 * View allowing input of decimal numeric values
 *
 * Value text allows input of kg inc/dec
 *
 *
 */

class FloatInputView(context: Context, attrs: AttributeSet) :
  NumericInputView(context, attrs) {


  /**
   * Minimum value to allow in weight view
   */
  override val minValue: Float
    get() = minWeight


  /**
   * Maximum weight allowed in weight value field
   */
  override val maxValue: Float
    get() = maxWeight


  /**
   * ViewBinding accessor
   */
  override val binding: NumericInputBinding


  /**
   * Unit to show after value
   */
  override val valuePostfix = "kg"


  /**
   * Default minimum displayable weight
   */
  val minWeight: Float = 0.1f

  /**
   * Default maximum displayable weight
   */
  val maxWeight: Float = 300f


  companion object {}


  /**
   * minWeight and maxWeight are declared above, so their initializers have run before this block.
   * The range is 0.1..300 kg when the default 60 is set.
   */
  init {

    //
    // Inflate current view and keep local reference
    //
    binding = NumericInputBinding.inflate(LayoutInflater.from(context), this, true)

    //
    // Set default display fields
    //
    setValue(60f)
  }

}
