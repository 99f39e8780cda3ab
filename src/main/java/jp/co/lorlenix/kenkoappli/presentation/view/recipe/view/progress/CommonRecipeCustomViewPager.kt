/*
 * Provides a ViewPager that ignores every touch, so its pages change only when code sets them and
 * never by swiping.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.progress

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

/**
 * スワイプ操作を無効にした ViewPager
 */
class CommonRecipeCustomViewPager(context: Context, attrs: AttributeSet) : ViewPager(context, attrs) {

    /**
     * Returning false in both handlers means touches are neither intercepted nor consumed.
     */
    override fun onInterceptTouchEvent(motionEvent: MotionEvent): Boolean {
		return false
    }

    override fun onTouchEvent(motionEvent: MotionEvent): Boolean {
		return false
    }
}
