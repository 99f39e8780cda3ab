/*
 * Draws a small rounded box filled with a colour gradient and then a mask gradient, with a text
 * label to its right. configure stores the box, builds both lateinit shaders across it and
 * measures the text. draw uses that measure to shift the box and the box to place the text, so
 * configure must run first.
 */
package app.chart.overlay

import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import androidx.core.graphics.toColorInt
import androidx.core.graphics.withTranslation

internal class GradientLabelBox {
    private val bounds: RectF = RectF()
    private val paint: Paint = Paint()
    private val cornerRadius = 1f
    private var text: String? = ""
    private val textPaint = Paint()
    private val textBounds = Rect()

    private lateinit var colorShader: Shader
    private lateinit var colorMaskShader: Shader

    fun draw(canvas: Canvas) {
        // Text bounds are measured from the baseline, so for text above the baseline exactCenterY
        // is negative and the box moves up by half the text height. Example: top -10, bottom 0
        // gives a shift of -5.
        canvas.withTranslation(0f, textBounds.exactCenterY()) {
            paint.shader = colorShader
            drawRoundRect(bounds, cornerRadius, cornerRadius, paint)
            paint.shader = colorMaskShader
            drawRoundRect(bounds, cornerRadius, cornerRadius, paint)
        }
        // The single-argument withTranslation moves only along x, adding a 4-unit gap past
        // bounds.right.
        canvas.withTranslation(4f) {
            withTranslation(bounds.right, bounds.top) {
                // The text baseline sits half the box height below the box's top, without the
                // vertical shift applied to the box.
                text?.let { drawText(it, 0f, bounds.height()/2, textPaint) }
            }
        }
    }

    fun configure(
        rect: RectF,
        color: IntArray,
        colorMask: IntArray,
        text: String?,
        textColor: Int? = null
    ) {
        this.bounds.set(rect)

        colorShader = LinearGradient(
            this.bounds.left, this.bounds.top, this.bounds.right,this.bounds.bottom,
            color, null, Shader.TileMode.CLAMP
        )
        colorMaskShader = LinearGradient(
            this.bounds.left, this.bounds.top, this.bounds.right,this.bounds.bottom,
            colorMask, null, Shader.TileMode.CLAMP
        )

        this.text = text

        val cTextColor = textColor ?: "#616161".toColorInt()
        textPaint.apply {
            this.color = cTextColor
            textSize = 14f
            isAntiAlias = true
            // A null text leaves textBounds unchanged, and draw still uses it to shift the box.
            this@GradientLabelBox.text?.let { getTextBounds(it, 0, it.length, textBounds) }
        }
    }
}
