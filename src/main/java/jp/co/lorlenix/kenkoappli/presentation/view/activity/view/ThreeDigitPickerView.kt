/*
 * Builds a whole number from three wheels of 0 to 9 and reports it through
 * ThreeDigitPickerViewListener: thirdPicker holds hundreds, secondPicker tens and firstPicker
 * ones. titleText cancels and gradationText confirms; both hide the view before the listener runs,
 * and confirm reads value at that moment.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.activity.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.PickerBinding

class ThreeDigitPickerView(context: Context) : ConstraintLayout(context) {

  // View Binding
  private val binding: PickerBinding
  // 現在値
  var value: Int
    get() {
      val hundredsPlace = binding.thirdPicker.value
      val tensPlace = binding.secondPicker.value
      val onesPlace = binding.firstPicker.value
      // E.g. wheels showing 4, 0 and 7 give 407; the 0 to 9 ranges keep the result within 0 to
      // 999.
      return hundredsPlace * 100 + tensPlace * 10 + onesPlace
    }
    set(value) {
        // E.g. for 1234: ones is 4, upperDigits is 123, tens is 3 and hundreds is 123 / 10 % 10 =
        // 2, so the wheels show 234; only the last three digits are kept.
        val onesPlace = value % 10
        val upperDigits = value / 10
        val tensPlace = upperDigits % 10
        val hundredsPlace = upperDigits / 10 % 10
        binding.thirdPicker.value = hundredsPlace
        binding.secondPicker.value = tensPlace
        binding.firstPicker.value = onesPlace
    }

  // Listener
  private var listener: ThreeDigitPickerViewListener? = null

  init {
    binding = PickerBinding.inflate(LayoutInflater.from(context))
    addView(binding.root) // layout inflate
    this.initPickers()
  }

  interface ThreeDigitPickerViewListener {
    /**
     * 値決定
     * @param value 値
     */
    fun onValueConfirmed(value: Int)

    /**
     * キャンセル
     */
    fun onValueCancelled()
  }

  companion object {
  }

  /**
   * ピッカー初期設定
   */
  private fun initPickers() {
    // Each wheel is limited to one decimal digit.
    binding.thirdPicker.minValue = 0
    binding.thirdPicker.maxValue = 9
    binding.secondPicker.minValue = 0
    binding.secondPicker.maxValue = 9
    binding.firstPicker.minValue = 0
    binding.firstPicker.maxValue = 9
    // OK、キャンセルボタンにリスナー設定
    binding.titleText.setOnClickListener { view ->
      onCancelClicked(view)
    }
    binding.gradationText.setOnClickListener { view ->
      onConfirmClicked(view)
    }
  }

  /**
   * キャンセルボタン押下時処理
   * @param view
   */
  private fun onCancelClicked(view: View) {
    dismissAndCancel()
  }

  /**
   * OKボタン押下時処理
   * @param view
   */
  private fun onConfirmClicked(view: View) {
    dismissAndConfirm()
  }

  /**
   * キャンセルして閉じる
   */
  private fun dismissAndCancel() {
    this.visibility = View.GONE
    listener?.onValueCancelled()
  }

  /**
   * 決定して閉じる
   */
  private fun dismissAndConfirm() {
    this.visibility = View.GONE
    listener?.onValueConfirmed(this.value)
  }

  /**
   * リスナー設定
   * @param listener リスナー
   */
  fun setOnNumberPickerViewListener(listener: ThreeDigitPickerViewListener) {
    // Replaces any earlier listener; with none set, confirm and cancel only hide the view.
    this.listener = listener
  }
}
