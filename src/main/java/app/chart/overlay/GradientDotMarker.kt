/*
 * Draws a dot of radius 4, filling it twice: first with a colour gradient, then with a mask
 * gradient painted over it. configure must run before draw, because it creates both lateinit
 * shaders. draw swaps the shaders on the shared Paint between the two circles.
 */
package app.chart.overlay

import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.Shader
import androidx.core.graphics.withSave

internal class GradientDotMarker {
    private val center: PointF = PointF()
    private val paint: Paint = Paint()

    private val radius = 4f
    private lateinit var colorShader: Shader
    private lateinit var colorMaskShader: Shader

    fun draw(canvas: Canvas) {
        canvas.withSave {
            paint.shader = colorShader
            drawCircle(center.x, center.y, radius, paint)
            paint.shader = colorMaskShader
            drawCircle(center.x, center.y, radius, paint)
        }
    }

    fun configure(
        point: PointF,
        color: IntArray,
        colorMask: IntArray,
    ) {
        this.center.set(point)

        // A zero-size rect at the centre, grown by the radius on each side, gives the dot's
        // bounding square. Both gradients therefore run diagonally from top-left to bottom-right.
        // Example: centre (10, 20) gives 6,16 to 14,24.
        val bounds = RectF().apply {
            set(this@GradientDotMarker.center.x, this@GradientDotMarker.center.y,
                this@GradientDotMarker.center.x, this@GradientDotMarker.center.y)
            inset(-radius, -radius)
        }
        // Null positions spread the colours evenly, and CLAMP extends the edge colours outside the
        // square. LinearGradient throws if a colour array has fewer than two entries.
        colorShader = LinearGradient(
            bounds.left, bounds.top, bounds.right, bounds.bottom,
            color, null, Shader.TileMode.CLAMP,
        )
        colorMaskShader = LinearGradient(
            bounds.left, bounds.top, bounds.right, bounds.bottom,
            colorMask, null, Shader.TileMode.CLAMP,
        )
    }
}
