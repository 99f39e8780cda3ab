/*
 * Shows one number wheel whose range is given to the constructor and reports the outcome through
 * NumberPickerViewListener. titleText cancels and gradationText confirms; both hide the view
 * first, and confirm passes the wheel's value as read at that moment.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.activity.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.PickerBinding2

class NumberPickerView(context: Context, initialMin: Int, initialMax: Int) : ConstraintLayout(context) {

  // View Binding
  private var binding: PickerBinding2

  // 現在値
  var value: Int
    get() = binding.picker.value
    set(value) { binding.picker.value = value }

  // 最小値、最大値
  var min = 0
  /**
   * min and max only mirror the constructor arguments copied in init; assigning them later does
   * not change the wheel's range.
   */
  var max = 999

  // Listener
  var listener: NumberPickerViewListener? = null

  companion object {}

  init {
    binding = PickerBinding2.inflate(LayoutInflater.from(context))
    addView(binding.root) // layout inflate
    // The picker range comes from the constructor arguments.
    binding.picker.minValue = initialMin
    // With initialMin 10 and initialMax 20 the wheel offers 10 through 20; value reads and writes
    // the wheel directly.
    binding.picker.maxValue = initialMax
    // OK、キャンセルボタンにリスナー設定
    binding.titleText.setOnClickListener { view ->
      onCancelClicked(view)
    }
    binding.gradationText.setOnClickListener { view ->
      onConfirmClicked(view)
    }
    // 最小値、最大値を引数から取得して設定
    min = initialMin
    max = initialMax
  }

  /**
   * キャンセルボタン押下時処理
   * @param view
   */
  private fun onCancelClicked(view: View) {
    this.visibility = View.GONE
    listener?.onCancelled()
  }

  /**
   * OKボタン押下時処理
   * @param view
   */
  private fun onConfirmClicked(view: View) {
    this.visibility = View.GONE
    listener?.onValueConfirmed(value)
  }

  interface NumberPickerViewListener {
    /**
     * 値決定
     * @param value 値
     */
    fun onValueConfirmed(value: Int)

    /**
     * キャンセル
     */
    fun onCancelled()
  }
}
