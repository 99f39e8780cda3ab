/*
 * Shows a calorie figure as a whole number with grouping separators, and shows zero until
 * setCalorie is called.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.home

import app.binding.FrameTextBinding
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

class OrgCalConsumedView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val binding = FrameTextBinding.inflate(LayoutInflater.from(context), this, true)
    init {
        init()
    }

    private fun init() {
        setCalorie(0f)
    }

    fun setCalorie(calorie: Float) {
        // Uses the default locale and rounds to no decimals, so 1234.5 becomes "1,235" under an
        // English locale.
        val text = String.format("%,.0f", calorie)
        binding.firstText.text = text
    }

    companion object {
        private val TAG: String = OrgCalConsumedView::class.java.simpleName
    }
}
