/*
 * Shows an intake value against a proper value as grouped integers and drives an indicator with
 * their ratio; both texts start at 0.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.home

import app.binding.OrgCalIntakeBinding
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView

class OrgCalIntakeView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val binding = OrgCalIntakeBinding.inflate(LayoutInflater.from(context), this, true)
    private val intakeViews: List<TextView> =
        listOf(binding.orgCalIntakeValue, binding.orgCalIntakeProper, binding.orgCalIntakeSeparator)

    init {
        init()
    }

    private fun init() {
        setValues(0, 0)
    }

    fun setValues(value: Int, proper: Int) {
        binding.orgCalIntakeValue.text = String.format("%,d", value)
        binding.orgCalIntakeProper.text = String.format("%,d", proper)
        // The rate is value divided by proper as a float, so 1500 against 2000 passes 0.75, and a
        // value above proper passes more than 1.
        binding.indicator.setRate(value / proper.toFloat())
    }

    companion object {
        private val TAG: String = OrgCalIntakeView::class.java.simpleName
    }
}
