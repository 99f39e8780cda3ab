/*
 * Shows a two-cell summary row of four texts, with each half optionally tied to an advice model.
 * setItems decides which halves respond to taps and setTexts fills the labels. A tap on a bound
 * half sends its screen coordinates and its model's advice to the listener set through
 * setAdviceCustomCellSelectCallback, so setItems and a callback are both needed before any tap is
 * reported.
 */
package app.advice

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.binding.AdviceSummaryCellBinding
import app.model2.AdviceMyMedicalResultAdviceModel

class AdviceSummaryCellView : LinearLayout, View.OnClickListener {
    private lateinit var binding: AdviceSummaryCellBinding
    private var leftItem: AdviceMyMedicalResultAdviceModel? = null
    private var rightItem: AdviceMyMedicalResultAdviceModel? = null
    private var callback: AdviceCellSelectListener? = null

    constructor(context: Context): super(context) { this.inflateBinding(context) }

    private fun inflateBinding(context: Context) {
        binding = AdviceSummaryCellBinding.inflate(LayoutInflater.from(context), this, false)
        this.addView(binding.root)
    }

    /**
     * A present item adds the cell background and the click handler. A missing item only clears
     * the handler and leaves any earlier background in place.
     */
    fun setItems(left: AdviceMyMedicalResultAdviceModel?, right: AdviceMyMedicalResultAdviceModel?) {
        left?.let{
            binding.layoutFirst.setBackgroundResource(R.drawable.bg_cell)
            binding.layoutFirst.setOnClickListener(this)
        } ?: binding.layoutFirst.setOnClickListener(null)
        leftItem = left

        right?.let{
            binding.layoutSecond.setBackgroundResource(R.drawable.bg_cell)
            binding.layoutSecond.setOnClickListener(this)
        } ?: binding.layoutSecond.setOnClickListener(null)
        rightItem = right
    }

    /**
     * text1 to text4 fill textA to textD in order. A null argument leaves that label empty.
     */
    fun setTexts(text1: String?, text2: String?, text3: String?, text4: String?) {
        binding.textA.text = text1
        binding.textB.text = text2
        binding.textC.text = text3
        binding.textD.text = text4
    }

    /**
     * The when matches the tapped view's id. A half whose item is null never gets here, because
     * setItems removed its listener.
     */
    override fun onClick(v: View) {
        callback?.let {
            IntArray(2).apply {
                v.getLocationOnScreen(this)
                when (v.id) {
                    R.id.layoutFirst -> leftItem?.let {
                        callback?.onCellSelected(this[0],this[1], leftItem?.advice)
                    }
                    R.id.layoutSecond -> rightItem?.let {
                        callback?.onCellSelected(this[0],this[1], rightItem?.advice)
                    }
                }
            }
        }
    }

    fun setAdviceCustomCellSelectCallback(callback: AdviceCellSelectListener?) {
        this.callback = callback
    }
}
