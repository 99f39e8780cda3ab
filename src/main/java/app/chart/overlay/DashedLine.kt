/*
 * Draws a straight line between two stored points in two passes, a gradient and then a mask
 * gradient over it, optionally dashed. setGradientLine must run before draw, because both shaders
 * are lateinit and draw would throw without them.
 */
package app.chart.overlay

import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Shader

class DashedLine {

  private lateinit var color: Shader
  private lateinit var colorMask: Shader
  private val start = PointF()
  private val end = PointF()
  private val paint = Paint()

  fun draw(canvas: Canvas, pattern: FloatArray? = null) {
    canvas.save() // save canvas state

    // draw line with appropriate gradients
    paint.pathEffect = pattern?.let { DashPathEffect(it, 0f) }
    paint.shader = color
    canvas.drawLine(start.x, start.y, end.x, end.y, paint)
    paint.shader = colorMask
    canvas.drawLine(start.x, start.y, end.x, end.y, paint)

    canvas.restore() // restore canvas state
  }

  fun setGradientLine(from: PointF, to: PointF, color: IntArray, colorMask: IntArray, width: Float) {
    start.set(from)
    end.set(to)
    paint.strokeWidth = width
    paint.strokeCap = Paint.Cap.ROUND
    this.color =
      LinearGradient(
        start.x,
        start.y,
        end.x,
        end.y,
        color,
        null,
        Shader.TileMode.CLAMP,
      )
    this.colorMask =
      LinearGradient(
        start.x,
        start.y,
        end.x,
        end.y,
        colorMask,
        null,
        Shader.TileMode.CLAMP,
      )
  }
}
