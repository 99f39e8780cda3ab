/*
 * Labelled card that shows a date and a value, which an eye toggle can hide behind a masked text.
 * Texts arrive through setTexts or setData and are cached, and every redraw goes through
 * setDataViews, which chooses masked, stored or no-data text. The eye button's selected state is
 * the local record of masking; the listener is told of each toggle and, in setListener, supplies
 * the starting mode through getEyeFlag.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.body

import app.attrs.AttributeIds
import app.binding.RecentBodyInfoButtonBinding
import app.health.MaskMode
import jp.co.lorlenix.kenkoappli.R
import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

class RecentBodyInfoButton(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /**
     * Host callbacks: one receives each toggle, the other reports the stored mask mode for this
     * view.
     */
    interface Listener {
        fun onMaskFlagSelected(view: View?, mask: MaskMode)
        fun getEyeFlag(view: View?): MaskMode?
    }

    private val binding =
        RecentBodyInfoButtonBinding.inflate(LayoutInflater.from(context), this, true)
    private var dateText: String? = null
    private var valueText: String? = null

    init {
        binding.eyeButton.setOnClickListener { handleEyeSelected() }
        bindAttributes(context, attrs)
    }

    private fun bindAttributes(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, AttributeIds.recentBodyInfoButton)
            val title = ta.getString(3)
            binding.titleView.text = title

            val prefix = ta.getString(4)
            binding.subtitleView.text = prefix

            // The value and its unit are shown or hidden together, and this must run before
            // applyGradients, which checks the value view's visibility.
            if (ta.getBoolean(0, false)) {
                binding.valueUnitView.visibility = VISIBLE
                binding.valueView.visibility = VISIBLE
            } else {
                binding.valueUnitView.visibility = GONE
                binding.valueView.visibility = GONE
            }

            if (ta.getBoolean(1, false)) {
                applyGradients()
            }

            // Unlike the other flags, the eye button is visible by default when the attribute is
            // absent.
            val hasEyeBtn = ta.getBoolean(2, true)
            binding.eyeButton.visibility = if (hasEyeBtn) VISIBLE else GONE
            ta.recycle()
            // Draws the unmasked state at construction; with no texts cached yet, both fields show
            // the no-data string.
            setDataViews(false)
        }
    }

    private fun isMasked(): Boolean {
        // False when no listener is set, so a card without a listener starts unmasked.
        return listener?.getEyeFlag(this) == MaskMode.MASK
    }

    private fun handleEyeSelected() {
        // Selected means currently masked; the display switches immediately without waiting for
        // the listener.
        if (binding.eyeButton.isSelected) {
            setEyeFlag(MaskMode.NO_MASK)
            setDataViews(false)
        } else {
            setEyeFlag(MaskMode.MASK)
            setDataViews(true)
        }
    }

    private fun applyGradients() {
        setGradient(binding.titleView)
        setGradient(binding.dateView)
        if (binding.valueView.visibility == VISIBLE) {
            setGradient(binding.valueUnitView)
            setGradient(binding.valueView)
        }
        setGradient(binding.subtitleView)
    }

    /**
     * Masking puts the same string in both date and value; unmasked falls back to the no-data
     * string for each text that is null or empty.
     */
    private fun setDataViews(isMasked: Boolean) {
        if (isMasked) {
            binding.dateView.setText(R.string.body_info_masked)
            binding.valueView.setText(R.string.body_info_masked)
            binding.eyeButton.isSelected = true
        } else {
            if (TextUtils.isEmpty(dateText)) {
                binding.dateView.setText(R.string.body_info_no_data)
            } else {
                binding.dateView.text = dateText
            }
            if (TextUtils.isEmpty(valueText)) {
                binding.valueView.setText(R.string.body_info_no_data)
            } else {
                binding.valueView.text = valueText
            }
            binding.eyeButton.isSelected = false
        }
    }

    private fun setEyeFlag(mask: MaskMode) {
        listener?.onMaskFlagSelected(this, mask)
    }

    private var listener: Listener? = null
    fun setListener(listener: Listener?) {
        this.listener = listener
        setDataViews(isMasked())
    }

    private fun setGradient(textView: TextView?) {
        val startColor = resources.getColor(R.color.color_green_gradient_01, context.theme)
        val endColor = resources.getColor(R.color.color_green_gradient_02, context.theme)
        if (textView != null) {
            // The gradient runs horizontally from x 0 to five times the text size and is clamped,
            // so with 40px text it spans 200px and any glyphs beyond that take the end color.
            val shader = LinearGradient(
                0f,
                0f,
                textView.textSize * 5,
                0f,
                startColor,
                endColor,
                Shader.TileMode.CLAMP
            )
            val paint = textView.paint
            if (paint != null) {
                paint.shader = shader
            }
        }
    }

    fun setTexts(date: String?, value: String?) {
        dateText = date
        valueText = value
        // The redraw keeps the current mask state.
        setDataViews(binding.eyeButton.isSelected)
    }

    /**
     * Changes only the date; the cached value text is kept.
     */
    fun setData(date: String?) {
        dateText = date
        setDataViews(binding.eyeButton.isSelected)
    }
}
