/*
 * Shows a checkable button whose inner container is rebuilt from one of two layouts on every
 * setChecked call.
 */
package jp.co.lorlenix.kenkoappli.presentation.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import databinding.GoogleButtonBinding
import jp.co.lorlenix.kenkoappli.R
import widget.CheckableButton

class GoogleButton(context: Context, attrs: AttributeSet?) :  CheckableButton(context, attrs) {
    private val binding: GoogleButtonBinding
    init {
        binding = GoogleButtonBinding.inflate(LayoutInflater.from(context),this, false)
        addView(binding.root)
    }
    override fun setChecked(checked: Boolean) {
        val parent = binding.container
        // Clears the previous content first, so the container holds only the layout inflated for
        // the latest state.
        if (parent.childCount > 0) {
            parent.removeAllViews()
        }
        val newView = if (checked) {
            View.inflate(context, R.layout.google_button_checked, null)
        } else {
            View.inflate(context, R.layout.google_button_unchecked, null)
        }
        parent.addView(newView)

    }
}
