/*
 * A header bar built from an image button and a label. The button reports taps to an optional
 * listener, and the label shows a title. The binding is inflated and attached in the property
 * initializer, so it exists before the constructor body calls initViews. initViews routes the
 * button's clicks through handleBackClick to whatever listener is stored at tap time. It then sets
 * the label from the first styled attribute or, when there are no XML attributes, from
 * R.string.allergyLabel.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.attrs.AttributeIds
import app.binding.FrameImageButtonBinding
import jp.co.lorlenix.kenkoappli.R

internal class OikenRecipeHeaderView: FrameLayout {
    /**
     * Receives the button view that was tapped, not the header itself.
     */
    interface OnBackButtonClickListener {
        fun onClick(view: View)
    }

    /**
     * attachToRoot is true, so inflation already adds the root to this FrameLayout and no addView
     * call follows.
     */
    private val binding: FrameImageButtonBinding =
        FrameImageButtonBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Null means taps are ignored; set or cleared through setOnBackButtonClickListener.
     */
    private var backButtonClickListener: OnBackButtonClickListener? = null

    /**
     * Reads and writes the label directly, so it also returns text set from XML or the fallback
     * string during initViews.
     */
    var oikenTitle: String
        get() = binding.label.text.toString()
        set(title) {
            binding.label.text = title
        }

    fun setOnBackButtonClickListener(listener: OnBackButtonClickListener?) {
        backButtonClickListener = listener
    }

    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        initViews(context, attrs, defStyleAttr)
    }

    private fun initViews(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // The listener is looked up on each click, so one set after construction still receives
        // taps.
        binding.button.setOnClickListener { view: View -> handleBackClick(this, view) }
        if (attrs != null) {
            context.theme.obtainStyledAttributes(
                attrs,
                AttributeIds.oikenRecipeHeaderView,
                defStyleAttr,
                0
            ).apply {
                try {
                    // If the attribute is not set, getString returns null and the label stays
                    // empty even though attrs is non-null.
                    binding.label.text = getString(0)
                } finally {
                    // リソースリーク予防のため必ず呼ぶこと
                    // Be sure to call to prevent resource leaks
                    recycle()
                }
            }
        } else {
            binding.label.text = context.getString(R.string.allergyLabel)
        }
    }

    companion object {
        /**
         * Takes the header explicitly; with no listener stored, the tap does nothing.
         */
        private fun handleBackClick(view: OikenRecipeHeaderView, v: View) {
            view.backButtonClickListener?.onClick(v)
        }
    }
}
