/*
 * Draws a thin light grey line between two points with a text caption whose baseline sits 3 units
 * above the start point. setup must run first, because it copies the points and styles both
 * paints. draw then reads that state and paints the caption before the line, so the line is drawn
 * over the text where they overlap.
 */
package app.chart.overlay

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Rect
import androidx.core.graphics.toColorInt
import androidx.core.graphics.withSave
import androidx.core.graphics.withTranslation

open class CaptionedLine {
    private val from: PointF = PointF()
    private val to: PointF = PointF()
    private val linePaint: Paint = Paint()
    private val labelPaint: Paint = Paint()
    private var label: String? = ""
    private val labelBounds = Rect()

    fun draw(canvas: Canvas) {
        canvas.withTranslation(from.x, from.y) {
            withTranslation(0f, -3f) {
                label?.let { drawText(it, 0f, 0f, labelPaint) }
            }
        }
        canvas.withSave {
            drawLine(from.x, from.y, to.x, to.y, linePaint)
        }
    }

    fun setup(
        from: PointF,
        to: PointF,
        text: String?,
        textColor: Int? = null
    ) {
        // PointF.set copies the coordinates, so later changes to the caller's PointF objects do
        // not move this line.
        this.from.set(from)
        this.to.set(to)
        linePaint.apply {
            color = "#E8E8E8".toColorInt()
            strokeWidth = 1f
            strokeCap = Paint.Cap.ROUND
        }

        label = text
        labelPaint.apply {
            color = textColor ?: "#616161".toColorInt()
            textSize = 12f
            isAntiAlias = true
            // When text is null, labelBounds keeps the values it held before.
            label?.let { getTextBounds(it, 0, it.length, labelBounds) }
        }
    }
}
