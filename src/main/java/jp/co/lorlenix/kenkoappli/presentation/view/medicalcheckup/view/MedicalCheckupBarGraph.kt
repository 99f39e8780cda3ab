package jp.co.lorlenix.kenkoappli.presentation.view.medicalcheckup.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * Horizontal bar of one checkup value: the standard range as a band in the middle third of the
 * bar, the value as a marker, red when the value is judged abnormal.
 */
class MedicalCheckupBarGraph @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var barPercent = 100
    private var lower = 0f
    private var upper = 0f
    private var value = 0f
    private var showRange = true
    private var abnormal = false

    /**
     * barPercent: bar length in percent of the view's width; lower and upper: standard range;
     * value: the measured value.
     */
    fun setChartValues(barPercent: Int, lower: Float, upper: Float, value: Float, showRange: Boolean, abnormal: Boolean) {
        this.barPercent = barPercent.coerceIn(0, 100)
        this.lower = lower
        this.upper = upper
        this.value = value
        this.showRange = showRange
        this.abnormal = abnormal
    }

    /** Where x lies on the bar, 0..1: the standard range takes the middle third. */
    fun position(x: Float): Float {
        val span = upper - lower
        if (span <= 0f) return 0.5f
        return ((x - lower) / span / 3f + 1f / 3f).coerceIn(0f, 1f)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val w = width * barPercent / 100f
        val h = height.toFloat()
        paint.color = 0xFFE0E0E0.toInt()
        canvas.drawRect(0f, h * 0.3f, w, h * 0.7f, paint)
        if (showRange) {
            paint.color = 0xFF7ED957.toInt()
            canvas.drawRect(w * position(lower), h * 0.3f, w * position(upper), h * 0.7f, paint)
        }
        paint.color = if (abnormal) 0xFFE5533D.toInt() else 0xFF467AFF.toInt()
        val x = w * position(value)
        canvas.drawRect(x - 3f, 0f, x + 3f, h, paint)
    }
}
