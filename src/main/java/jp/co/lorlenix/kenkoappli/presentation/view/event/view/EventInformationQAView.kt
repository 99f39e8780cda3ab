package jp.co.lorlenix.kenkoappli.presentation.view.event.view

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.attrs.AttributeIds
import app.binding.TwoTextRowBinding

/**
 * The only constructor takes a non-null AttributeSet, so this view is built from layout XML. Index
 * 0 is the label, index 1 the HTML flag and index 2 the value, all read from eventInformationQAView.
 */
class EventInformationQAView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    /**
     * Inflated without a parent, so the root's XML layout params are dropped and addView gives it
     * FrameLayout defaults.
     */
    private val binding = TwoTextRowBinding.inflate(LayoutInflater.from(context))

    init {
        addView(binding.root)
        applyAttributes(context, attrs)
    }

    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, AttributeIds.eventInformationQAView)

            // Apply value text
            val value = typedArray.getString(2)
            binding.valueView.setText(value)

            // Apply label text
            val isValueHtml = typedArray.getBoolean(1, false)
            val label = typedArray.getString(0)
            // The flag at index 1 decides only whether the label is parsed as HTML. The value is
            // always set as plain text.
            if (isValueHtml) {
                binding.labelView.text = Html.fromHtml(
                    label, Html.FROM_HTML_MODE_COMPACT
                ) // for 24 level and above
            } else {
                binding.labelView.text = label
            }

            // This returns the TypedArray to the pool, so no getter may run after it.
            typedArray.recycle()
        }
    }
}
