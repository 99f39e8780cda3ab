/*
 * Draws a circular gauge: a track arc across the configured start and sweep angles, then a
 * progress arc covering the fraction given to setRate. Sizes, colors and angles are read once from
 * XML attributes, and onDraw reuses one Paint and one RectF for both arcs.
 */
package jp.co.lorlenix.kenkoappli.presentation.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import app.attrs.AttributeIds

class IndicatorCircleView : View {

    private val paint = Paint()

    private val arcBounds = RectF(0f, 0f, 0f, 0f)

    private var diameter = 0f
    private var startAngle = 0f
    private var sweepAngle = 0f
    private var rate = 0f
    private var trackColor = Color.WHITE
    private var trackWidth = 0f
    private var progressColor = Color.BLACK
    private var completeColor = Color.BLACK
    private var progressWidth = 0f

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        if (attrs != null) {
            // A missing width attribute leaves that width at 0, which makes onDraw skip that arc.
            val typedArray = context.obtainStyledAttributes(attrs, AttributeIds.indicatorCircleView)
            diameter = typedArray.getDimension(3, 0f)
            progressColor = typedArray.getColor(2, Color.BLACK)
            completeColor = typedArray.getColor(4, Color.BLACK)
            progressWidth = typedArray.getDimension(7, 0f)
            trackColor = typedArray.getColor(0, Color.WHITE)
            trackWidth = typedArray.getDimension(1, 0f)
            startAngle = typedArray.getFloat(6, 0f)
            sweepAngle = typedArray.getFloat(5, 0f)
            typedArray.recycle()
        }

        this.paint.isAntiAlias = true
        this.paint.style = Paint.Style.STROKE
        this.paint.strokeCap = Paint.Cap.ROUND
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val w = width.toFloat()
        val h = height.toFloat()

        // Centers a diameter-sized square: width 300 with diameter 200 gives a left edge of 50; a
        // narrower view starts the square at 0.
        val cx = (if (w - diameter > 0) (w - diameter) / 2 else 0f)
        val cy = (if (h - diameter > 0) (h - diameter) / 2 else 0f)

        this.arcBounds.set(cx, cy, cx + diameter, cy + diameter)

        // track
        if (trackWidth > 0f) {
            this.paint.strokeWidth = trackWidth
            this.paint.color = trackColor
            canvas.drawArc(this.arcBounds, startAngle, sweepAngle, false, this.paint)
        }

        // progress
        if (progressWidth > 0f) {
            this.paint.strokeWidth = progressWidth
            // setRate caps at 1, so with sweep 270, rate 0.5 draws 135 degrees in progressColor
            // and rate 1.2 draws 270 in completeColor.
            this.paint.color = if (rate < 1.0) progressColor else completeColor
            canvas.drawArc(this.arcBounds, startAngle, sweepAngle * rate, false, this.paint)
        }
    }

    fun setRate(rate: Float) {
        this.rate = if (rate > 1f) 1f else rate
        this.invalidate()
    }
}
