/*
 * Draws a label at a start point and a line that begins to the right of a reference label's width
 * and runs to an end point. The line can be dashed or made invisible. configure copies the points,
 * styles both paints and derives the line's start from the reference width, so labels of different
 * lengths given the same reference start their lines at the same x. draw paints the label, then
 * the line.
 */
package app.chart.overlay

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Rect
import androidx.core.graphics.toColorInt
import androidx.core.graphics.withSave
import androidx.core.graphics.withTranslation

internal class DashableLabeledLine {
    private val origin = PointF()
    private val lineStart = PointF()
    private val lineEnd = PointF()

    private val linePaint: Paint = Paint()
    private val labelPaint: Paint = Paint()

    private var label: String? = ""
    private val labelBounds = Rect()

    fun draw(canvas: Canvas) {
        canvas.withTranslation(origin.x, origin.y) {
            withTranslation(0f, 0f) {
                // A baseline half the label's height below origin.y roughly centres the text on
                // that y.
                label?.let { drawText(it, 0f, labelBounds.height()/2f, labelPaint) }
            }
        }

        canvas.withSave {
            drawLine(lineStart.x, lineStart.y, lineEnd.x, lineEnd.y, linePaint)
        }
    }

    fun configure(
        from: PointF,
        to: PointF,
        label: String?,
        maxLengthXLabel: String,
        hasLine: Boolean = true,
        labelTextColor: Int = "#616161".toColorInt(),
        shouldDash: Boolean = false,
    ) {

        origin.set(from)
        lineEnd.set(to)
        linePaint.apply {
            color = "#E8E8E8".toColorInt()
            strokeWidth = 1f
            strokeCap = Paint.Cap.ROUND
        }

        this.label = label
        labelPaint.apply {
            // This colour is replaced by labelTextColor just below; the text measure does not
            // depend on colour.
            color = "#616161".toColorInt()
            textSize = 12f
            isAntiAlias = true
            this@DashableLabeledLine.label?.let { getTextBounds(it, 0, it.length, labelBounds) }
        }

        labelPaint.color = labelTextColor
        val  maxLabelBounds = Rect()
        labelPaint.getTextBounds(maxLengthXLabel, 0, maxLengthXLabel.length, maxLabelBounds)
        // Example: a reference label 30 units wide gives an offset of 38, so with from.x = 10 the
        // line starts at x = 48, 8 units past the reference width.
        val offset = maxLabelBounds.width() + 8f
        lineStart.set(from.x + offset, from.y)

        // draw still calls drawLine when there is no line; the transparent colour keeps the stroke
        // invisible.
        if(!hasLine) {
            linePaint.color = Color.TRANSPARENT
            linePaint.strokeWidth = 0f
        }

        // The Paint is reused across configure calls, so the else branch must clear pathEffect, or
        // an earlier dash would remain. The dash is 2 units drawn, then 4 skipped.
        if(shouldDash) {
            linePaint.pathEffect = DashPathEffect(floatArrayOf(2f, 4f), 0f)
        } else {
            linePaint.pathEffect = null
        }
    }
}
