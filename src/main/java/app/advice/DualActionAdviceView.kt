/*
 * Shows two advice texts side by side, and each text can be tied to an advice model. setItems
 * makes a text tappable only when its model is present, and setTexts sets both strings. When a
 * callback is registered, a tap on a bound text reports its screen position and its model's
 * advice, so taps report only after setItems and setAdviceCustomCellSelectCallback have both run.
 */
package app.advice

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.binding.ResizeTextBinding
import app.model2.AdviceMyMedicalResultAdviceModel

class DualActionAdviceView : LinearLayout,View.OnClickListener {
    private lateinit var binding: ResizeTextBinding
    private var leftItem: AdviceMyMedicalResultAdviceModel? = null
    private var rightItem: AdviceMyMedicalResultAdviceModel? = null
    private var callback: AdviceCellSelectListener? = null

    constructor(context: Context): super(context) { this.inflateBinding(context) }

    private fun inflateBinding(context: Context) {
        binding = ResizeTextBinding.inflate(LayoutInflater.from(context),this, false)
        this.addView(binding.root)
    }

    /**
     * Here the TextViews themselves act as cells. A null model removes that text's click listener
     * but keeps any background applied by an earlier call.
     */
    fun setItems(left: AdviceMyMedicalResultAdviceModel?, right: AdviceMyMedicalResultAdviceModel?) {
        left?.let {
            binding.firstText.setBackgroundResource(R.drawable.bg_cell)
            binding.firstText.setOnClickListener(this)
        } ?: binding.firstText.setOnClickListener(null)
        leftItem = left

        right?.let {
            binding.secondText.setBackgroundResource(R.drawable.bg_cell)
            binding.secondText.setOnClickListener(this)
        } ?: binding.secondText.setOnClickListener(null)
        rightItem = right
    }

    /**
     * A null argument leaves that text empty.
     */
    fun setTexts(first: String?, second: String?) {
        binding.firstText.text = first
        binding.secondText.text = second
    }

    /**
     * Dispatches on firstText or secondText ids. The coordinates come from getLocationOnScreen, so
     * they are the tapped text's top-left in screen pixels.
     */
    override fun onClick(v: View) {
        callback?.let {
            IntArray(2).apply {
                v.getLocationOnScreen(this)
                when (v.id) {
                    R.id.firstText -> leftItem?.let {
                        callback?.onCellSelected(this[0], this[1], leftItem?.advice)
                    }
                    R.id.secondText -> rightItem?.let {
                        callback?.onCellSelected(this[0], this[1], rightItem?.advice)
                    }
                }
            }
        }
    }

    fun setAdviceCustomCellSelectCallback(callback: AdviceCellSelectListener?) {
        this.callback = callback
    }
}
