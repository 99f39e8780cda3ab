/*
 * Spirit level view. isLevel turns a three-axis vector into two tilt ratios, stores them negated
 * with a level flag and redraws. onDraw draws a crosshair around a centre at half the width and cH
 * of the height. It places the ball bitmap offset by tilt times radius, then overlays the level
 * and status rings. Bitmaps exist only while attached: they are decoded in onAttachedToWindow and
 * recycled in onDetachedFromWindow.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.bodygram.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import jp.co.lorlenix.kenkoappli.R
import kotlin.math.sqrt

class DeviceAngleView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private var pointerBitmap: Bitmap? = null
    private var levelBitmap: Bitmap? = null
    private var idleBitmap: Bitmap? = null
    private var activeBitmap: Bitmap? = null
    private var tiltX = 0f
    private var tiltY = 0f
    private var levelled: Boolean = false
    /**
     * Vertical position of the centre, as a fraction of the view height.
     */
    var cH: Float = 0.5f

    /**
     * Squared lengths at or below this count as zero, which avoids dividing by a near-zero length.
     */
    private val threshold = 0.00000000098
    private val paint = Paint()
    var colors1: IntArray = intArrayOf(-0x4c6225, -0x2e3b17)
    var colors2: IntArray = intArrayOf(-0xff432c, -0x442105)
    var colors3: IntArray = intArrayOf(-0x759b, -0x546f)
    private fun setTilt(x: Double, y: Double, levelled: Boolean) {
        // Negated so the ball moves opposite to the measured component.
        tiltX = -x.toFloat()
        tiltY = -y.toFloat()
        this.levelled = levelled
        invalidate()
    }

    fun isLevel(vec: FloatArray): Boolean {
        val vecX: Double = vec[0].toDouble()
        val vecY: Double = vec[1].toDouble()
        val vecZ: Double = vec[2].toDouble()
        val xyLengthSquared: Double = vecY * vecY + vecX * vecX
        // Each ratio lies in -1..1. For (0.5, 9.8, 0.3), xy is about 0.051 and z about 0.031. Both
        // are inside ±0.1, so the view counts as level.
        val xy = if (xyLengthSquared > threshold) vecX / sqrt(xyLengthSquared) else 0.0
        val yzLengthSquared: Double = vecY * vecY + vecZ * vecZ
        val z = if (yzLengthSquared > threshold) vecZ / sqrt(yzLengthSquared) else 0.0
        val isLevelled = -0.1 < xy && xy < 0.1 && -0.1 < z && z < 0.1
        setTilt(xy, z, isLevelled)
        return isLevelled
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        pointerBitmap = BitmapFactory.decodeResource(resources, R.drawable.pic_ball_green)
        levelBitmap = BitmapFactory.decodeResource(resources, R.drawable.pic_circle_green)
        idleBitmap = BitmapFactory.decodeResource(resources, R.drawable.pic_circle_gray)
        activeBitmap = BitmapFactory.decodeResource(resources, R.drawable.pic_circle_white)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        pointerBitmap?.recycle()
        levelBitmap?.recycle()
        idleBitmap?.recycle()
        activeBitmap?.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val w = getWidth().toFloat()
        val h = getHeight().toFloat()
        val center_x = w * 0.5f
        val center_y = h * cH
        // The radius is 40% of the width, so the crosshair arms span 80% of it, and a tilt of ±1
        // puts the ball at an arm end.
        val radius = center_x * 0.8f
        paint.setStrokeWidth(10.0f)
        paint.setColor(0xc0ffffff.toInt())
        canvas.drawLine(
            center_x, center_y - radius, center_x,
            center_y + radius, paint
        )
        canvas.drawLine(
            center_x - radius, center_y, center_x + radius,
            center_y, paint
        )
        val pointer = pointerBitmap
        if (pointer != null) {
            val x = center_x + tiltX * radius - pointer.getWidth() * 0.5f
            // Subtracted because canvas y grows downward.
            val y = center_y - tiltY * radius - pointer.getHeight() * 0.5f
            canvas.drawBitmap(pointer, x, y, paint)
        }
        if (levelled) {
            val level = levelBitmap
            if (level != null) {
                val lx = center_x - level.getWidth() * 0.5f
                val ly = center_y - level.getHeight() * 0.5f
                canvas.drawBitmap(level, lx, ly, paint)
            }
        }

        // ステータス
        val bitmap: Bitmap? = if (levelled) activeBitmap else idleBitmap
        if (bitmap != null) {
            val idle = idleBitmap
            if (idle != null) {
                // Both status images are placed by the idle bitmap's size.
                val sx = center_x - idle.getWidth() * 0.5f
                val sy = center_y - idle.getHeight() * 0.5f
                canvas.drawBitmap(bitmap, sx, sy, paint)
            }
        }
    }
}
