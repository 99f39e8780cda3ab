/*
 * Returning true from onTouchEvent marks every touch that reaches this layout as handled, so views
 * behind it never receive it.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.bodygram.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout

/**
 * 届いたタッチイベントをすべて消費し、背面のViewへ渡さないLinearLayout
 */
class BodyGramTouchOffView(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return true
    }
}
