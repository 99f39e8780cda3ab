/*
 * Draws text whose top sits roughly at an anchor point. configure stores the anchor and text, sets
 * a 14-unit paint and measures the text. A size passed to draw overwrites the paint's size and
 * re-measures the text, so that size persists into later draws until configure runs again.
 */
package app.chart.overlay

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Rect
import androidx.core.graphics.toColorInt
import androidx.core.graphics.withTranslation

class TextLabel {
    private val anchor: PointF = PointF()
    private val textPaint: Paint = Paint()

    private var text: String? = ""
    private val textBounds = Rect()

    fun draw(canvas: Canvas, textSize: Float? = null) {
        canvas.withTranslation(anchor.x, anchor.y) {
            textSize?.let { size ->
                textPaint.apply {
                    this.textSize = size
                    this@TextLabel.text?.let {
                        getTextBounds(it, 0, it.length, textBounds)
                    }
                }
            }
            // Using the bounds height as the baseline moves the text down, so it starts near the
            // anchor's y rather than above it.
            this@TextLabel.text?.let { drawText(it, 0f, textBounds.height().toFloat(), textPaint) }
        }
    }

    fun configure(point: PointF, text: String?, textColor: Int? = null) {
        this.anchor.set(point)
        this.text = text

        val cTextColor = textColor ?: "#616161".toColorInt()
        textPaint.apply {
            color = cTextColor
            textSize = 14f
            isAntiAlias = true
            // A null text leaves textBounds unchanged, and draw then draws nothing.
            this@TextLabel.text?.let { getTextBounds(it, 0, it.length, textBounds) }
        }
    }
}
