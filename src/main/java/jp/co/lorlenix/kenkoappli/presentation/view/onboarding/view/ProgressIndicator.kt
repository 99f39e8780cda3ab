/*
 * A horizontal, centred RadioGroup whose RadioButton children serve as position dots. setPosition
 * checks one child, and the group unchecks the rest.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.onboarding.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.RadioButton
import android.widget.RadioGroup

class ProgressIndicator(context: Context, attrs: AttributeSet?) : RadioGroup(context, attrs) {
    private var count: Int = 0

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    /**
     * Clamps the index to the children. With 3 children, 7 becomes 2 and -1 becomes 0. With no
     * children the index becomes -1 and nothing is checked. Children must be RadioButtons, or the
     * cast throws.
     */
    fun setPosition(position: Int) {
        count = childCount
        var position = position
        if (position >= count) {
            position = count - 1
        } else if (position < 0) {
            position = 0
        }
        // Find view to check
        if (position >= 0 && position < count) {
            val button = getChildAt(position) as RadioButton
            button.isChecked = true
        }
    }
}
