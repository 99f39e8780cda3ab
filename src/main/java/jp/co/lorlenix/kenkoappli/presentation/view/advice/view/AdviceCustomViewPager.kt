/*
 * A ViewPager whose intercept and touch handlers pass every event unchanged to the ViewPager
 * implementation, so swiping between pages behaves exactly as in the base class.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class AdviceCustomViewPager(context: Context, attrs: AttributeSet?) :
    ViewPager(context, attrs) {

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return super.onInterceptTouchEvent(event)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return super.onTouchEvent(event)
    }


}
