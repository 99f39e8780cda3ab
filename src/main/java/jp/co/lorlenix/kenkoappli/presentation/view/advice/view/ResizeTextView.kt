/*
 * Shrinks the font after each layout until the text fits the view. resetTextSize measures with a
 * fresh Paint at the current size, taking height from top to descent. It steps the size down by
 * 2px until width and height both fit, stopping at 10px.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.view

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import kotlin.math.abs

class ResizeTextView(
    context: Context,
    attrs: AttributeSet?
) : AppCompatTextView(context, attrs) {

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        resetTextSize()
    }

    private fun resetTextSize() {
        val viewHeight = height
        val viewWidth = width

        var textSize: Float = textSize
        val paint = Paint()
        paint.textSize = textSize

        val metrics = paint.fontMetrics
        var textHeight = abs(metrics.top) + abs(metrics.descent)
        var textWidth = paint.measureText(text.toString())

        // Example: starting from 17px with text that never fits, the sizes tried are 15, 13, 11
        // and 9, and then the 9 is raised to the 10px floor.
        var lastMeasuredWidth = textWidth
        // Shrink the text in steps of 2px, down to 10px, until it fits the view
        while (viewHeight < textHeight || viewWidth < lastMeasuredWidth) {
            if (10f >= textSize) {
                textSize = 10f
                break
            }
            textSize -= 2f
            paint.textSize = textSize

            val lastMetrics = paint.fontMetrics
            textHeight = abs(lastMetrics.top) + abs(lastMetrics.descent)
            textWidth = paint.measureText(text.toString())
            lastMeasuredWidth = textWidth
        }
        // The size only goes down here, so shorter text never makes it grow back.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }
}
