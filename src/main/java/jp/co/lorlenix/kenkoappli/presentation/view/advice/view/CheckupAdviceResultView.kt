/*
 * Shows a checkup value as an optional title label, a unit and a value, using the three text views
 * from ThreeTextLinearBinding. The init block inflates the layout, applies the XML attributes to
 * the title and value text, and then adds the layout. After construction, setTextUnit and
 * setTextValue work on those views.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.attrs.AttributeIds
import app.binding.ThreeTextLinearBinding
import jp.co.lorlenix.kenkoappli.R

class CheckupAdviceResultView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    private var valueTextColor = 0
    private var titleTextColor = 0
    private var titleText: String? = null
    private var titleVisible = false
    private var titleHighlighted = false

    /** The layout binding for the view. */
    private lateinit var binding: ThreeTextLinearBinding

    init {
        applyAttributes(context, attrs)
    }

    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        val inflater = LayoutInflater.from(context)
        binding = ThreeTextLinearBinding.inflate(inflater, this, false)

        // Without attributes, no styling is applied and the title keeps whatever the layout
        // defines.
        if (attrs != null) {
            // Each read below uses a position in AttributeIds.checkupAdviceResultView, so reordering that
            // array changes which attribute every read gets.
            val ta = context.obtainStyledAttributes(attrs, AttributeIds.checkupAdviceResultView)
            titleText = ta.getString(4)
            // Colors default to 0, which is a fully transparent color, when the attribute is
            // absent.
            valueTextColor = ta.getInteger(2, 0)
            titleTextColor = ta.getInteger(3, 0)
            // Both flags default to true, so the title shows with the active label background
            // unless the XML turns it off.
            titleVisible = ta.getBoolean(1, true)
            titleHighlighted = ta.getBoolean(0, true)

            binding.firstText.visibility = if (!titleVisible) GONE else VISIBLE
            if (titleVisible) {
                binding.firstText.text = titleText
                binding.firstText.setTextColor(titleTextColor)
                binding.firstText.setBackgroundResource(if (titleHighlighted) R.drawable.card_label_active else R.drawable.card_label_deactive)
                // Padding values are in pixels, not density-independent units.
                binding.firstText.setPadding(15, 5, 15, 5)
            }
            binding.thirdText.setTextColor(valueTextColor)
            ta.recycle()
        }

        addView(binding.root)
    }

    fun setTextUnit(text: String?) {
        binding.secondText.text = text
    }

    fun setTextValue(text: String?) {
        binding.thirdText.text = text
    }
}
