/*
 * Declares a decimal picker view with a protected constructor, an empty listener interface and a
 * companion list of the ten tenths suffixes, from .0 to .9.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.activity.view

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout

class DecimalPickerView protected constructor(context: Context) : ConstraintLayout(context) {

  var value: Float
    get() = throw NullPointerException()
    set(value) = throw NullPointerException()

  interface DecimalPickerViewListener

  companion object {
    // 小数部の候補
    private val decimalSuffixes = arrayOf(".0", ".1", ".2", ".3", ".4",
      ".5", ".6", ".7", ".8", ".9")
  }

  fun setOnDecimalPickerViewListener(listener: DecimalPickerViewListener) {
  }
}
