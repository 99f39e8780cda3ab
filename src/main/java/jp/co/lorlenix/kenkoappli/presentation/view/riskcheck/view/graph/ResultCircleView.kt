/*
 * Draws a filled circle with a white ring and a centred value label, whose position, size and
 * colour follow a ratio from 0 to 1. setOffsetRatio moves the view along its ConstraintLayout
 * parent through horizontal bias, scales it from 1 to 1.5, and picks the fill from the same
 * gradient stops as GradientRectangle. setValueText stores the label and invalidates. onDraw then
 * fits the circle to the smaller side, shrinks the text to fit the width and draws both.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view.graph

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.math.min
import kotlin.math.roundToInt

internal class ResultCircleView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val gradientColors: IntArray
    private val fillPaint = Paint()
    private val strokePaint = Paint()
    private val textPaint = TextPaint()
    /**
     * Upper bound for the label size, 14 dp in pixels; fitTextToWidth never goes above it.
     */
    private val maxTextSize: Float
    private val circleBounds = RectF()

    private val textSize = 14f
    private val strokeWidth = 2.5f
    private val minScaleFactor = 1.5f
    /**
     * Equals 0.5, the extra scale reached at ratio 1, so scale runs from 1 at ratio 0 to 1.5 at
     * ratio 1.
     */
    private val scaleFactor: Float = minScaleFactor - 1

    private var valueText = ""

    init {
        textPaint.run {
            isAntiAlias = true
            typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            textAlign = Paint.Align.CENTER
            isLinearText = true
        }
        maxTextSize = context.dpToPx(textSize).toFloat()
        textPaint.textSize = maxTextSize

        fillPaint.run {
            isAntiAlias = true
            style = Paint.Style.FILL
        }

        strokePaint.run {
            isAntiAlias = true
            style = Paint.Style.STROKE
            color = Color.WHITE
            strokeWidth = context.dpToPx(this@ResultCircleView.strokeWidth).toFloat()
        }

        gradientColors = GradientRectangle.gradientColors(context)
        // Starts with the first gradient colour, scale 1 and black text; layoutParams is still
        // unset in the constructor, so the bias step is skipped here.
        setOffsetRatio(0f)
    }

    /**
     * Measured width grows linearly with text size, so the result sets the label to about 70% of
     * the view width whatever the current size, capped at maxTextSize. Example: at 40 px, a label
     * measuring 100 px in a 100 px view gives 40 × 1 × 0.7 = 28 px. An empty label measures 0,
     * making the ratio infinite, so the cap applies.
     */
    private fun fitTextToWidth() {
        val width = width
        val measuredWidth = textPaint.measureText(valueText)
        val ratio = width / measuredWidth
        val baseTextSize = textPaint.textSize
        val proposedSize = baseTextSize * ratio * 0.7f
        val newSize = min(maxTextSize, proposedSize)
        textPaint.textSize = newSize
    }

    private fun Context.dpToPx(dp: Float): Int {
        val density = resources.displayMetrics.density
        return (dp * density).roundToInt()
    }

    /**
     * Splits 0..1 into three equal bands between neighbouring gradient stops and interpolates RGB
     * linearly within the band. Example: ratio 0.5 falls in the middle band, colorRatio becomes
     * about 0.167 and unitRatio 0.5, giving the midpoint of stops 1 and 2; ratio 1 lands exactly
     * on stop 3.
     */
    private fun colorForRatio(ratio: Float): Int {
        val startColor: Int
        val endColor: Int
        var colorRatio = ratio
        when  {
            colorRatio < 1f / 3 -> {
                endColor = gradientColors[1]
                startColor = gradientColors[0]
            }
            colorRatio < 2f / 3 -> {
                endColor = gradientColors[2]
                startColor = gradientColors[1]
                colorRatio -= 1f / 3
            }
            else -> {
                endColor = gradientColors[3]
                startColor = gradientColors[2]
                colorRatio -= 2f / 3
            }
        }
        val unitRatio = 3 * colorRatio

        return Color.rgb(
                Color.red(startColor) + ((Color.red(endColor) - Color.red(startColor)) * unitRatio).toInt(),
                Color.green(startColor) + ((Color.green(endColor) - Color.green(startColor)) * unitRatio).toInt(),
                Color.blue(startColor) + ((Color.blue(endColor) - Color.blue(startColor)) * unitRatio).toInt()
        )
    }

    override fun onDraw(canvas: Canvas) {
        val viewWidth = width
        val viewHeight = height
        // The circle takes the smaller side and is centred along the longer one; insetting by half
        // the stroke width keeps the ring inside the view.
        val circleDiameter = minOf(viewWidth, viewHeight)
        circleBounds.set(0f, 0f, circleDiameter.toFloat(), circleDiameter.toFloat())
        circleBounds.offset((viewWidth - circleDiameter) / 2f, (viewHeight - circleDiameter) / 2f)
        val borderWidth = strokePaint.strokeWidth
        circleBounds.inset(borderWidth / 2, borderWidth / 2)

        val centerX = circleBounds.centerX()
        val centerY = circleBounds.centerY()
        canvas.drawCircle(centerX, centerY, circleDiameter / 2f - 1, fillPaint)
        canvas.drawOval(circleBounds, strokePaint)

        fitTextToWidth()

        // Center text vertically.
        val textY = centerY + -(textPaint.descent() + textPaint.ascent()) / 2f
        canvas.drawText(valueText, centerX, textY, textPaint)
    }

    fun setOffsetRatio(ratio: Float) {
        (layoutParams as? ConstraintLayout.LayoutParams)?.run {
            // Reassigning layoutParams makes the parent lay the view out again with the new bias.
            this.horizontalBias = ratio
            layoutParams = this
        }

        val newScale = 1f + scaleFactor * ratio
        scaleX = newScale
        scaleY = newScale

        // The label turns white near the red end, from ratio 0.8 upward.
        if (ratio >= 0.8f) {
            textPaint.color = Color.WHITE
        } else {
            textPaint.color = Color.BLACK
        }

        val newColor = colorForRatio(ratio)
        fillPaint.color = newColor
    }

    fun setValueText(title: String) {
        this.valueText = title
        invalidate()
    }
}
