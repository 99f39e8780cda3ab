/*
 * Draws a fixed tag outline at a stored point, filled with a gradient and then a mask gradient,
 * and writes optional text on it. setup positions the tag, rebuilds the path, builds shaders over
 * the path bounds and measures the text. draw needs setup to run first, and it moves the canvas to
 * the point for both the shape and the text.
 */
package app.chart.overlay

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader

class TagShape {

  private lateinit var color: Shader
  private lateinit var colorMask: Shader
  private val path = Path()
  private val point = PointF()
  private val paint = Paint()
  private var text: String? = ""
  private val textPaint = Paint()
  private val textBounds = Rect()

  fun draw(canvas: Canvas) {
    canvas.save() // save canvas state

    // Translate canvas to the tag's position
    canvas.translate(point.x, point.y)

    // draw path with appropriate gradients
    paint.shader = color
    canvas.drawPath(path, paint)
    paint.shader = colorMask
    canvas.drawPath(path, paint)

    canvas.restore() // restore canvas state
    canvas.save() // save canvas state

    // Translate canvas to the tag's position
    canvas.translate(point.x, point.y)
    // Text starts 8 pixels right of and 2 pixels below the tag corner. Its baseline is one
    // measured text height lower, so the text hangs below that inset.
    canvas.translate(8f, 2f)

    text?.let { canvas.drawText(it, 0f, textBounds.height().toFloat(), textPaint) }

    canvas.restore() // restore canvas state
  }

  fun setup(point: PointF, color: IntArray, colorMask: IntArray, text: String?) {
    this.point.set(point)

    // Rewinding first keeps repeated setup calls from adding to the previous outline.
    path.rewind()
    path.moveTo(46f, 6.28571f)
    path.cubicTo(41.4f, 6.28571f, 37.95f, 0f, 31.05f, 0f)
    path.lineTo(3.45f, 0f)
    path.cubicTo(1.15f, 0f, 0f, 1.14286f, 0f, 3.42857f)
    path.lineTo(0f, 12.5714f)
    path.cubicTo(0f, 14.8571f, 1.15f, 16f, 3.45f, 16f)
    path.lineTo(31.05f, 16f)
    path.cubicTo(37.95f, 16f, 41.4f, 9.71429f, 46f, 9.71429f)
    path.lineTo(46f, 6.28571f)
    path.close()

    val pathBounds = RectF()
    path.computeBounds(pathBounds, true)

    paint.strokeWidth = 4f
    paint.strokeCap = Paint.Cap.ROUND
    this.color =
      LinearGradient(
        pathBounds.left,
        pathBounds.top,
        pathBounds.right,
        pathBounds.bottom,
        color,
        null,
        Shader.TileMode.CLAMP,
      )
    this.colorMask =
      LinearGradient(
        pathBounds.left,
        pathBounds.top,
        pathBounds.right,
        pathBounds.bottom,
        colorMask,
        null,
        Shader.TileMode.CLAMP,
      )

    this.text = text
    textPaint.color = Color.parseColor("#FFFFFF")
    textPaint.textSize = 12f
    textPaint.isAntiAlias = true
    text?.let { textPaint.getTextBounds(it, 0, it.length, textBounds) }
  }
}
