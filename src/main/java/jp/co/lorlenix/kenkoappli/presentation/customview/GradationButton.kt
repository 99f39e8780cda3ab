/*
 * Wraps a button row in a FrameLayout: an image button, a title text and an optional icon. init
 * inflates the row, then applies four styled attributes through the same public setters that
 * callers use later. Clicks on the image button go to a GradationClickListener that is read at
 * click time, so setListener may be called at any point.
 */
package jp.co.lorlenix.kenkoappli.presentation.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.StringRes
import app.attrs.AttributeIds
import app.binding.ButtonRowBinding2
import jp.co.lorlenix.kenkoappli.R

class GradationButton(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    fun interface GradationClickListener {

        fun onGradationButtonClicked(view: View)

    }

    private val binding: ButtonRowBinding2
    private var listener: GradationClickListener? = null

    companion object GradationButtonCompanion {

    }

    init {
        binding = ButtonRowBinding2.inflate(LayoutInflater.from(context))
        addView(binding.root)
        applyAttributes(context, attrs)
    }

    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        // Without attrs the button gets the default drawable, no icon, an empty title and stays
        // enabled.
        var style = -1
        var iconType = -1
        var title = ""
        var visibility = true

        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, AttributeIds.gradationButtonAttrs)

            style = typedArray.getInteger(1, -1)
            iconType = typedArray.getInteger(3, -1)
            title = typedArray.getString(2) ?: ""
            // Attribute 0 is read as a boolean and applied to isEnabled, not to visibility.
            visibility = typedArray.getBoolean(0, true)

            typedArray.recycle()

        }

        setButtonStyle(style)

        binding.closeButton.isEnabled = visibility
        binding.closeButton.setOnClickListener {
            listener?.onGradationButtonClicked(it)

        }

        binding.titleText.text = title

        setButtonIcon(iconType)


    }

    fun setButtonStyle(style: Int) {
        // Values 1 to 4 each pick their own drawable; -1 and any other value fall back to
        // gradation_button_default.
        when (style) {
            1 -> binding.closeButton.setImageResource(R.drawable.gradation_button_style1)
            2 -> binding.closeButton.setImageResource(R.drawable.gradation_button_style2)
            3 -> binding.closeButton.setImageResource(R.drawable.gradation_button_style3)
            4 -> binding.closeButton.setImageResource(R.drawable.gradation_button_style4)

            else -> binding.closeButton.setImageResource(R.drawable.gradation_button_default)
        }

    }

    fun setButtonVisibility(visibility: Int) {
        binding.closeButton.visibility = visibility
    }

    fun setButtonText(text: String?) {
        binding.titleText.text = text
    }

    fun setButtonText(@StringRes text: Int) {
        binding.titleText.setText(text)
    }

    fun setButtonEnabled(enabled: Boolean) {
        binding.closeButton.isEnabled = enabled

    }

    fun setButtonIcon(iconType: Int) {
        // Only -1 and 1 are handled; any other value leaves the icon as it was, so calling with 2
        // after 1 keeps it shown.
        when (iconType) {
            -1 -> {
                binding.iconImage.visibility = View.GONE

            }

            1 -> {
                binding.iconImage.visibility = View.VISIBLE
                binding.iconImage.setImageResource(R.drawable.gradation_button_icon)

            }
        }

    }

    fun setListener(listener: GradationClickListener?) {
        this.listener = listener
    }

    /**
     * Has the same effect as setButtonText(String?).
     */
    fun setLabel(label: String?) {
        binding.titleText.text = label
    }


}
