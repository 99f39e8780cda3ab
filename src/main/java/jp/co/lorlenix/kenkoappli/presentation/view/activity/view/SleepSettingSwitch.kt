/*
 * A settings row that pairs a label with a checkbox. The label comes from the first styleable
 * attribute at construction, and callers drive the checkbox through the setters.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.activity.view

import jp.co.lorlenix.kenkoappli.R
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.CheckBoxRowBinding

/**
 * 設定画面チェックボックスView
 */
class SleepSettingSwitch: ConstraintLayout {

    /**
     * ViewBinding
     */
    private val binding = CheckBoxRowBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * コンストラクタ.
     * @param context Context
     * @param attrs AttributeSet
     */
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs){
        // Remains empty when attrs is null or the attribute is absent.
        var label = ""
        // 属性を取得
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SleepSettingSwitch)
            // ラベルの設定
            label = typedArray.getString(0) ?: ""
            // 明示的にリサイクルする
            typedArray.recycle()
        }

        // ラベルのセット
        binding.labelText.text = label
    }

    /**
     * スイッチの状態を設定します.
     * @param isChecked Boolean
     */
    fun setSwitchChecked(isChecked: Boolean) {
        // Setting isChecked in code does not invoke the OnClickListener, which fires only on user
        // clicks.
        binding.checkBox.isChecked = isChecked
    }

    /**
     * クリックリスナーをセットします.
     * @param listener OnClickListener
     */
    fun setOnSwitchClickListener(listener: OnClickListener) {
        // Only the checkbox is wired this way; taps on the label or elsewhere in the row do not
        // reach the listener.
        binding.checkBox.setOnClickListener(listener)
    }

    /**
     * スイッチを有効化/無効化する.
     * @param enabled Boolean true: 有効化, false: 無効化
     */
    fun setSwitchEnabled(enabled: Boolean) {
        binding.labelText.isEnabled = enabled
        binding.checkBox.isEnabled = enabled
        // Also dims the checkbox to half opacity, in addition to its disabled state.
        binding.checkBox.alpha = if (enabled) 1.0f else 0.5f
    }
}
