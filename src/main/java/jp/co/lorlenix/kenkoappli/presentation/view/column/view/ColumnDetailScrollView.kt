/*
 * Turns the vertical scroll position into a percentage of the scrollable range and reports old and
 * new percentages to a listener. The range is the first child's height minus the view's own
 * height. For example, a 3000-px child in a 1000-px view gives 2000 px of range, so y = 500 is 25
 * percent, and values past the end are capped at 100. The instance keeps lastScrollY and
 * startScrollY between calls. setScrollChangeListener must be called before any scroll happens,
 * because the listener is lateinit and is read on every scroll change.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.column.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.ScrollView
import kotlin.math.min
import app.analytics.AppLogger

class ColumnDetailScrollView(context: Context, attrs: AttributeSet?) : ScrollView(context, attrs),
  View.OnTouchListener {
  /**
   * Scroll position saved by recordStartScrollY; checkScrollStopped compares the current position
   * against it.
   */
  private var startScrollY = 0
  /**
   * Position given at the last report; checkScrollStopped reports from here.
   */
  private var lastScrollY = 0
  private lateinit var scrollChangeListener: OnScrollChangeListener
  private lateinit var scrollStopRunnable: Runnable

  init {
    this.setupScrollListener(context)
  }

  private fun setupScrollListener(context: Context) {
    this.setOnTouchListener(this)
    this.scrollStopRunnable = Runnable { this.checkScrollStopped(this) }
  }

  /**
   * When the position has not moved since startScrollY, this reports the percentage from
   * lastScrollY to the current position. When it has moved, it records the new start so that a
   * later check can compare against it.
   */
  private fun checkScrollStopped(scrollView: ColumnDetailScrollView) {
    val newY = scrollView.scrollY
    if (scrollView.startScrollY == newY) {
      AppLogger.logVerbose(TAG, "scroll stopped!! newY = $newY")
      AppLogger.logVerbose(TAG, "measuredHeight = ${scrollView.getChildAt(0).height - scrollView.height}")
      val remain =
        scrollView.getChildAt(0).height - scrollView.height
      // Integer division truncates: 1999 * 100 / 2000 gives 99.
      val lastPercent = min(scrollView.lastScrollY * 100 / remain, 100)
      val newPercent = min(newY * 100 / remain, 100)
      scrollView.scrollChangeListener.onScrollPercentChanged(lastPercent, newPercent)
      scrollView.lastScrollY = newY
    } else {
      AppLogger.logVerbose(TAG, "scroll not stopped")
      this.recordStartScrollY()
    }
  }

  private fun recordStartScrollY() {
    this.startScrollY = this.scrollY
    AppLogger.logVerbose(TAG, "startY = $startScrollY")
  }

  override fun onScrollChanged(x: Int, y: Int, oldX: Int, oldY: Int) {
    super.onScrollChanged(x, y, oldX, oldY)
    val remain = getChildAt(0).height - this.height
    // If the content fits in the view, no percentage exists and no callback fires; only the
    // position is remembered.
    if (remain <= 0) {
      this.lastScrollY = y
      return
    }
    val lastPercent = min(oldY * 100 / remain, 100)
    val newPercent = min(y * 100 / remain, 100)
    this.scrollChangeListener.onScrollPercentChanged(lastPercent, newPercent)
    this.lastScrollY = y
  }

  override fun onTouch(v: View, event: MotionEvent): Boolean {
    // Returning false lets every touch continue to onTouchEvent and the normal ScrollView
    // handling.
    return false
  }

  override fun onTouchEvent(ev: MotionEvent): Boolean {
    if (ev.action == MotionEvent.ACTION_UP) {
      AppLogger.logVerbose(TAG, "action up")
    }

    return super.onTouchEvent(ev)
  }

  fun setScrollChangeListener(scrollChangeListener: OnScrollChangeListener) {
    this.scrollChangeListener = scrollChangeListener
  }

  fun interface OnScrollChangeListener {
    fun onScrollPercentChanged(lastPercent: Int, newPercent: Int)
  }

  companion object {
    private val TAG = ColumnDetailScrollView::class.java.simpleName
  }
}
