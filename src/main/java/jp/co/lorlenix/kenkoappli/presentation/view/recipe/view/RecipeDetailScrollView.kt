/*
 * A ScrollView that reports scroll position to one optional listener as a percentage of the
 * scrollable distance. onScrollChanged converts the old and new top offsets into percentages of
 * the child's height minus this view's height. It caps each percentage at 100 and records the new
 * offset in lastScrollY. The scrollStopChecker lambda built at construction compares scrollY with
 * startScrollY to decide whether scrolling has stopped. When it has, the lambda reports
 * lastScrollY against the current offset; otherwise it records a new start. Touch events pass
 * through unchanged, and ACTION_UP is logged.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view

import app.analytics.AppLogger
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.ScrollView

internal class RecipeDetailScrollView: ScrollView, View.OnTouchListener {
    interface OnScrollChangeListener {
        fun onScrollPercentChanged(oldPercent: Int, newPercent: Int)
    }

    /**
     * Offset sampled by recordStartScrollY; the stop check treats an offset unchanged since that
     * sample as stopped.
     */
    private var startScrollY = 0
    private lateinit var scrollStopChecker: () -> Unit
    /**
     * Last reported offset, used as the old value when the stop check reports.
     */
    private var lastScrollY = 0
    private var scrollChangeListener: OnScrollChangeListener? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initScrollCheck()
    }

    private fun initScrollCheck() {
        // The view is its own touch listener; onTouch returns false, so every event still reaches
        // onTouchEvent.
        setOnTouchListener(this)
        scrollStopChecker = {
            val newY = this.scrollY
            if (startScrollY == newY) {
                AppLogger.logVerbose(TAG, "scroll stopped newY = $newY")
                AppLogger.logVerbose(TAG, "measuredHeight = ${this.getChildAt(0).height - this.height}")

                // スクロールが終了したタイミングで通知する
                // Notify when scrolling is complete
                if (scrollChangeListener != null) {
                    val widgetHeight = getChildAt(0).height - height
                    val oldValue = Math.min(lastScrollY * 100 / widgetHeight, 100)
                    val newValue = Math.min(newY * 100 / widgetHeight, 100)
                    scrollChangeListener?.onScrollPercentChanged(oldValue, newValue)
                    lastScrollY = newY
                }
            } else {
                // スクロール終了されていない場合はここまで
                // If scrolling is not completed, then up to here
                AppLogger.logVerbose(TAG, "scroll not stopped")
                // Takes the current offset as the new baseline for the next stop check.
                recordStartScrollY()
            }
        }
    }

    private fun recordStartScrollY() {
        this.startScrollY = this.scrollY
        AppLogger.logVerbose(TAG, "startY = $startScrollY")
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)

        // Notify the old and new scroll position as a percentage of the scrollable height
        if (scrollChangeListener != null) {
            // Clamped to at least 1, so content no taller than the view does not divide by zero;
            // e.g. child 2000 in an 800 view gives 1200, and t 600 becomes 50.
            val widgetHeight = Math.max(getChildAt(0).height - height, 1)
            // Integer division rounds down, and the cap holds overscroll past the end at 100.
            val oldValue = Math.min(oldt * 100 / widgetHeight, 100)
            val newValue = Math.min(t * 100 / widgetHeight, 100)
            scrollChangeListener?.onScrollPercentChanged(oldValue, newValue)
            lastScrollY = t
        }
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_UP) {
            AppLogger.logVerbose(TAG, "action up")
        }
        // Logging does not change handling; the ScrollView's own result is returned.
        return super.onTouchEvent(ev)
    }

    fun setScrollChangeListener(listener: OnScrollChangeListener?) {
        scrollChangeListener = listener
    }

    companion object {
        private val TAG = RecipeDetailScrollView::class.java.simpleName
    }
}
