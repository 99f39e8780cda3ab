/*
 * Places a text caption centred horizontally below a point. configure copies the points, styles
 * the paints and measures the text into labelBounds. draw positions the text from those bounds
 * relative to the end point, so configure must run before draw.
 */
package app.chart.overlay

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Rect
import androidx.core.graphics.toColorInt
import androidx.core.graphics.withTranslation

internal class CenteredCaptionLine {
    private val from: PointF = PointF()
    private val to: PointF = PointF()
    private val linePaint: Paint = Paint()
    private val labelPaint: Paint = Paint()
    private var label: String? = ""
    private val labelBounds = Rect()

    fun draw(canvas: Canvas) {
        canvas.withTranslation(to.x, to.y) {
            withTranslation(0f, 12f) {
                // Passing minus the exact centre of the bounds as x centres the measured text on
                // to.x, for example a width of 0 to 40 gives x = -20. A baseline of the text
                // height, after the 12-unit shift, puts the text below the point.
                label?.let { drawText(it, -labelBounds.exactCenterX(), labelBounds.height().toFloat(), labelPaint) }
            }
        }
    }

    fun configure(
        from: PointF,
        to: PointF,
        text: String?,
        textColor: Int? = null
    ) {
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
            // A null text leaves labelBounds as it was, and draw then draws nothing.
            label?.let { getTextBounds(it, 0, it.length, labelBounds) }
        }
    }
}
