/*
 * Draws a dashed blue line under each text row. onDraw lets the TextView draw first. It then works
 * out how many full rows fit in the height inside the extended padding, and strokes one dashed
 * line per row across the whole measured width.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.widget.TextView
import androidx.core.content.ContextCompat
import jp.co.lorlenix.kenkoappli.R

@SuppressLint("AppCompatCustomView")
class UnderlineTextView(context: Context, attrs: AttributeSet?) : TextView(
    context, attrs
) {

    private lateinit var linePaint: Paint

    init {
        initPaint()
    }

    private fun initPaint() {
        linePaint = Paint()
        linePaint.apply {
            isAntiAlias = true
            color = ContextCompat.getColor(context, R.color.color_007AFF)
            style = Paint.Style.STROKE
            strokeWidth = 1f
            // 5f => length of a dash, 3f => length of a space
            pathEffect = DashPathEffect(floatArrayOf(5f, 3f, 5f, 3f), 0f)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The vertical start position for the drawing
        // only the user input lines
        val width = measuredWidth
        val height = measuredHeight - extendedPaddingTop - extendedPaddingBottom
        val startingHeight = lineHeight
        // Integer division drops a partial row: with 180px of inner height and a 50px lineHeight,
        // three lines are drawn, at y 40, 90 and 140.
        val numberOfLine = height / startingHeight
        // Initialize the array of floats
        val pts = FloatArray(numberOfLine * 4)

        var index = 0
        for (i in 0 until numberOfLine) {
            pts[index++] = 0f
            // y is counted from the view's top edge, not from the top padding, and sits 10px above
            // each row's bottom.
            pts[index++] =
                ((i + 1) * startingHeight - 10).toFloat()
            pts[index++] = width.toFloat()
            pts[index++] =
                ((i + 1) * startingHeight - 10).toFloat()
        }

        var i = 0
        while (i < pts.size) {
            // draw the horizontal dash
            val path = Path()
            path.moveTo(pts[i], pts[i + 1])
            // The control point equals the start point, so the quad curve is a straight horizontal
            // segment.
            path.quadTo(pts[i], pts[i + 1], pts[i + 2], pts[i + 3])
            canvas.drawPath(path, linePaint)
            i += 4
        }
    }
}
