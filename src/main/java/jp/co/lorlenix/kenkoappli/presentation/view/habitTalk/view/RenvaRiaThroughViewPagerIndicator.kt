/*
 * Draws a row of radio buttons as page dots for a pager and checks the dot for the current page.
 * populate adds one dot per page and checks the first. setCurrentPosition clamps its argument into
 * the page range before checking a dot, and the RadioGroup unchecks the previously checked one.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.habitTalk.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import jp.co.lorlenix.kenkoappli.R

class RenvaRiaThroughViewPagerIndicator(context: Context, attrs: AttributeSet?) : RadioGroup(context, attrs) {

    private var pageCount: Int = 0

    init {
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER
    }

    fun populate(context: Context, pageCount: Int) {
        this.pageCount = pageCount
        for (i in 0 until pageCount) {
            val radioButton = RadioButton(context)
            // The dots ignore focus and taps, so only setCurrentPosition changes which one is
            // checked.
            radioButton.isFocusable = false
            radioButton.isClickable = false
            radioButton.setPadding(5, 0, 5, 0)
            radioButton.setButtonDrawable(R.drawable.habit_pager_indicator_selector)
            val params = LinearLayout.LayoutParams(RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, 50))
            params.setMargins(12, 0, 12, 0)
            radioButton.layoutParams = params
            addView(radioButton)
        }

        setCurrentPosition(-1)
    }

    fun setCurrentPosition(currentPosition: Int) {
        var clampedPosition = currentPosition
        // With 3 pages, 5 becomes 2 and -1 becomes 0. With 0 pages the first branch yields -1,
        // which the range check below skips, so nothing is checked.
        if (clampedPosition >= pageCount) {
            clampedPosition = pageCount - 1
        } else if (clampedPosition < 0) {
            clampedPosition = 0
        }

        if (clampedPosition in 0 until pageCount) {
            (getChildAt(clampedPosition) as RadioButton).isChecked = true
        }
    }
}
