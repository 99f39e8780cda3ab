package jp.co.lorlenix.kenkoappli.presentation.view.column.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ListView

/**
 * The related-content list of the column detail. It sits inside the detail's scroll view, so it
 * takes the height of all its rows and leaves the scrolling to that view.
 */
class ColumnNonScrollListView(context: Context, attrs: AttributeSet?) : ListView(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST))
    }
}
