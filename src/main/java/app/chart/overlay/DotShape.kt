/*
 * Draws a round marker at a stored point in layers: a blurred shadow, a glow disc, then a smaller
 * dot filled with a gradient and a mask gradient on top. setColors stores the point, builds both
 * shaders and picks the shadow and glow colors, so it must run before draw.
 */
package app.chart.overlay

import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.Shader

class DotShape {

  private val radius = 8f
  private lateinit var color: Shader
  private lateinit var colorMask: Shader
  private val center = PointF()
  private val paint = Paint()
  private val glowPaint = Paint()
  private val shadowPaint = Paint()

  fun draw(canvas: Canvas) {
    canvas.save() // save canvas state

    // draw shadow
    canvas.drawCircle(center.x, center.y + 1, radius, shadowPaint)

    canvas.restore() // restore canvas state
    canvas.save() // save canvas state

    // draw glow
    canvas.drawCircle(center.x, center.y, radius, glowPaint)

    canvas.restore() // restore canvas state
    canvas.save() // save canvas state

    // draw center dot with appropriate gradients
    paint.shader = color
    // The dot uses 0.75 of the radius, 6 of 8, so a 2-pixel ring of glow stays around it.
    canvas.drawCircle(center.x, center.y, radius * .75f, paint)
    paint.shader = colorMask
    canvas.drawCircle(center.x, center.y, radius * .75f, paint)

    canvas.restore() // restore canvas state
  }

  fun setColors(point: PointF, color: IntArray, colorMask: IntArray) {
    center.set(point)
    val bounds = RectF()
    bounds.set(center.x, center.y, center.x, center.y)
    // Growing the empty rect by the radius gives a square around the center: center (100, 50)
    // yields (92, 42) to (108, 58), and both gradients follow that diagonal.
    bounds.inset(-radius, -radius)
    this.color =
      LinearGradient(
        bounds.left,
        bounds.top,
        bounds.right,
        bounds.bottom,
        color,
        null,
        Shader.TileMode.CLAMP,
      )
    this.colorMask =
      LinearGradient(
        bounds.left,
        bounds.top,
        bounds.right,
        bounds.bottom,
        colorMask,
        null,
        Shader.TileMode.CLAMP,
      )

    val zeroedColors = intArrayOf(0, 0)
    // Glow and shadow are set to color 0 only when both arrays equal [0, 0].
    if (color.contentEquals(zeroedColors) && colorMask.contentEquals(zeroedColors)) {
      glowPaint.color = 0
      shadowPaint.color = 0
    } else {
      glowPaint.color = Color.parseColor("#FFFFFF")
      shadowPaint.color = 0x3D000000
    }

    shadowPaint.maskFilter = BlurMaskFilter(radius / 2, BlurMaskFilter.Blur.NORMAL)
  }
}
