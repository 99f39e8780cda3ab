/*
 * A ViewPager that never intercepts or handles touch events, so swipes fall through and pages
 * change only when code sets the current item.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class AdviceMainViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return false
    }
}
