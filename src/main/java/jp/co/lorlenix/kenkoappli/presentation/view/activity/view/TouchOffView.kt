/*
 * Consumes every touch that reaches its onTouchEvent by always returning true, so views beneath it
 * receive none.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.activity.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

/**
 * 画面タッチを無効にするView
 */
class TouchOffView(context: Context, attrs: AttributeSet?)
    : FrameLayout(context, attrs) {

    /**
     * タッチ操作を全て拾う
     * @param event MotionEvent
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return true
    }
}
