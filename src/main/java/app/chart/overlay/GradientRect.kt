/*
 * Fills a stored rectangle twice, first with a gradient and then with a mask gradient painted over
 * it. setColors must run before draw, because it sets the lateinit shaders.
 */
package app.chart.overlay

import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader

class GradientRect {

  private lateinit var color: Shader
  private lateinit var colorMask: Shader
  private val bounds = RectF()
  private val paint = Paint()

  fun draw(canvas: Canvas) {
    canvas.save() // save canvas state

    // draw gradient rect
    paint.shader = color
    canvas.drawRect(bounds, paint)

    // draw mask over gradient rect
    paint.shader = colorMask
    canvas.drawRect(bounds, paint)

    canvas.restore() // restore canvas state
  }

  fun setColors(rect: RectF, color: IntArray, colorMask: IntArray) {
    bounds.set(rect)
    // Both gradients run along the diagonal from top-left to bottom-right and clamp to the end
    // colors. Each color array needs at least two entries.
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
  }
}
