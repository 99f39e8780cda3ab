/*
 * A LinearLayout whose onTouchEvent returns true for every event. Children still get touches first
 * through normal dispatch.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.activity.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout

class RecordInputTouchOffView(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {

    // タッチイベントをすべて消費し、背面へ伝播させない
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return true
    }
}
