/*
 * An icon with two texts. textTwo is fixed at construction from the XML text attribute, while the
 * icon and textOne are set later by setCondition from resource ids.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.activity.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.IconTextBinding
import jp.co.lorlenix.kenkoappli.R

class SleepResultDiaryConditionView (context: Context, attrs: AttributeSet?)
    : ConstraintLayout(context, attrs) {
    /**
     * ビューバインディング
     */
    private val binding: IconTextBinding


    init {
        // The two-argument inflate attaches the inflated content directly into this view.
        binding = IconTextBinding.inflate(LayoutInflater.from(context), this)
        var text = ""
        
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SleepResultDiaryConditionView)
            // A missing attribute or null attrs leaves an empty string.
            text = typedArray.getString(R.styleable.SleepResultDiaryConditionView_text) ?: ""
            typedArray.recycle()
        }
        binding.textTwo.text = text
    }

    /**
     * コンディションのアイコンと文言を設定します。
     */
    fun setCondition(@DrawableRes drawable: Int, @StringRes string: Int) {
        binding.icon.setImageResource(drawable)
        binding.textOne.setText(string)
    }
}
