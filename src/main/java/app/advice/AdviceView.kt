/*
 * Linear layout holding one inflated advice text that setAdvice fills. Only a Context constructor
 * exists, so the view can be built in code but not inflated from XML.
 */
package app.advice

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.binding.AdviceViewBinding

class AdviceView : LinearLayout {
    private lateinit var binding: AdviceViewBinding

    constructor(context: Context) : super(context) { this.inflateBinding(context, null) }

    private fun inflateBinding(context: Context, attrs: AttributeSet?) {
        binding = AdviceViewBinding.inflate(LayoutInflater.from(context), this,false)
        addView(binding.root)
    }

    fun setAdvice(advice: String?) {
        binding.adviceText.text = advice
    }
}
