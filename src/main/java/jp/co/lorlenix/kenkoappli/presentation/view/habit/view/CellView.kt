/*
 * Draws one calendar cell: a label and an icon from an inflated layout, with setters for the text,
 * the text colour and the icon's drawable and visibility. The setters are independent, so a caller
 * that rebinds a cell sets each one again.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.habit.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.binding.ItemIconTextBinding

class CellView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    private var binding: ItemIconTextBinding

    init {
        binding = ItemIconTextBinding.inflate(LayoutInflater.from(context))
        addView(binding.getRoot())
    }

    fun setDateText(text: String?) {
        binding.labelText.text = text
    }

    /**
     * Takes a colour resource id, not a colour value, and resolves it through the view's context.
     */
    fun setDayColor(color: Int) {
        val colorValue = ContextCompat.getColor(getContext(), color)
        binding.labelText.setTextColor(colorValue)
    }

    fun setIconResourceId(resId: Int) {
        // Sets the drawable as the icon view's background, not as its image.
        binding.iconImage.setBackgroundResource(resId)
    }

    fun setIconVisibility(visibility: Int) {
        binding.iconImage.visibility = visibility
    }
}
