/*
 * Fills a rectangle with a colour gradient and then a mask gradient, clipped to a rounded outline.
 * configure stores the rect, builds both lateinit shaders and rebuilds the clip path, so it must
 * run before draw. draw clips inside withSave, so the clip is removed afterwards.
 */
package app.chart.overlay

import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import androidx.core.graphics.withSave

internal class GradientRoundRect {
    private val bounds = RectF()
    private val path = Path()
    private val paint = Paint()
    private val radius = 4f

    private lateinit var colorShader: Shader
    private lateinit var colorMaskShader: Shader

    fun draw(canvas: Canvas) {
        canvas.withSave {
            clipPath(path)
            paint.shader = colorShader
            drawRect(bounds, paint)
            paint.shader = colorMaskShader
            drawRect(bounds, paint)
        }
    }

    fun configure(rect: RectF, color: IntArray, colorMask: IntArray, isLeftToRight: Boolean = false) {
        bounds.set(rect)
        colorShader = LinearGradient(
            bounds.left, bounds.top, bounds.right, bounds.bottom,
            color, null, Shader.TileMode.CLAMP
        )
        colorMaskShader = LinearGradient(
            bounds.left, bounds.top, bounds.right, bounds.bottom,
            colorMask, null, Shader.TileMode.CLAMP
        )

        // Top corners are always rounded; bottom corners only when the flag is set.
        val r = radius
        val bottomRadius = if (isLeftToRight) r else 0f
        // The radii are x,y pairs in the order top-left, top-right, bottom-right, bottom-left, so
        // the first four values give the top corners a radius of 4.
        val radii = floatArrayOf(
            r, r,
            r, r,
            bottomRadius, bottomRadius,
            bottomRadius, bottomRadius
        )
        // reset clears the earlier outline; without it, each configure would add one more rounded
        // rect to the clip path.
        path.reset()
        path.addRoundRect(bounds, radii, Path.Direction.CW)
    }
}
