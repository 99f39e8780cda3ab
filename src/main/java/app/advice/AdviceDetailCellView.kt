/*
 * Shows a two-cell row of six advice texts in which either half can be tied to an advice model.
 * setItems binds a model to each half, and setTexts fills the labels. Once a callback is set
 * through setAdviceCustomCellSelectCallback, a tap on a bound half sends its screen position and
 * that model's advice to the listener.
 */
package app.advice

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.binding.AdviceTextBinding
import app.model2.AdviceMyMedicalResultAdviceModel

class AdviceDetailCellView : LinearLayout, View.OnClickListener {
    private lateinit var binding: AdviceTextBinding
    private var leftItem: AdviceMyMedicalResultAdviceModel? = null
    private var rightItem: AdviceMyMedicalResultAdviceModel? = null
    private var callback: AdviceCellSelectListener? = null

    constructor(context: Context): super(context) { this.inflateBinding(context) }

    private fun inflateBinding(context: Context) {
        binding = AdviceTextBinding.inflate(LayoutInflater.from(context), this, false)
        this.addView(binding.root)
    }

    /**
     * A non-null side gets the cell background and this view as its click handler. A null side
     * only loses its listener, so a background set by an earlier call stays.
     */
    fun setItems(left: AdviceMyMedicalResultAdviceModel?, right: AdviceMyMedicalResultAdviceModel?) {
        left?.let {
            binding.layoutFirst.setBackgroundResource(R.drawable.bg_cell)
            binding.layoutFirst.setOnClickListener(this)
        } ?: binding.layoutFirst.setOnClickListener(null)
        leftItem = left

        right?.let {
            binding.layoutSecond.setBackgroundResource(R.drawable.bg_cell)
            binding.layoutSecond.setOnClickListener(this)
        } ?: binding.layoutSecond.setOnClickListener(null)
        rightItem = right
    }

    /**
     * Arguments go to the labels out of name order: text2 fills textAdvice3, text3 fills
     * textAdvice2, text5 fills textAdvice6 and text6 fills textAdvice5.
     */
    fun setTexts(text1: String?, text2: String?, text3: String?, text4: String?, text5: String?, text6: String?) {
        binding.textAdvice1.text = text1
        binding.textAdvice3.text = text2
        binding.textAdvice2.text = text3
        binding.textAdvice4.text = text4
        binding.textAdvice6.text = text5
        binding.textAdvice5.text = text6
    }

    /**
     * Without a callback nothing happens. Otherwise the tapped half's top-left screen pixels, for
     * example [40, 812], go out as x and y.
     */
    override fun onClick(v: View) {
        callback?.let {
            IntArray(2).apply {
                v.getLocationOnScreen(this)
                when (v.id) {
                    R.id.layoutFirst -> leftItem?.let { callback?.onCellSelected(this[0],this[1], leftItem?.advice) }
                    R.id.layoutSecond -> rightItem?.let { callback?.onCellSelected(this[0],this[1], rightItem?.advice) }
                }
            }
        }
    }

    fun setAdviceCustomCellSelectCallback(callback: AdviceCellSelectListener?) {
        this.callback = callback
    }
}
