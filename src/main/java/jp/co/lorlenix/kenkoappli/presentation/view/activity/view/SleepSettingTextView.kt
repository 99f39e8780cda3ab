/*
 * A settings row with a name label, taken from the first styleable attribute, and a value text
 * that callers fill in through either setValue overload.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.activity.view

import jp.co.lorlenix.kenkoappli.R
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.ConstraintTwoTextBinding

/**
 * 設定画面テキスト表示View
 */
class SleepSettingTextView: ConstraintLayout {

    private val binding = ConstraintTwoTextBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs){
        var label = ""
        // 属性を取得
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SleepSettingTextView)
            // ラベルの設定
            label = typedArray.getString(0) ?: ""
            // 明示的にリサイクルする
            typedArray.recycle()
        }

        // ラベルのセット
        binding.nameText.text = label
    }

    /**
     * 値をセット.
     * @param value Int
     */
    fun setValue(value: Int) {
        // The Int goes to TextView.setText(int), so it must be a string resource ID; a raw number
        // meant for display would be looked up as a resource.
        binding.valueText.setText(value)
    }

    /**
     * 値をセット.
     * @param value String?
     */
    fun setValue(value: String?) {
        // A null value clears the text.
        binding.valueText.text = value
    }
}
