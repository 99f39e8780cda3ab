/*
 * Draws a thin gradient line with a mask gradient over it, then an optional text label just past
 * its end point. setLine stores the geometry, builds both shaders, fixes the stroke and text style
 * and measures the label. draw reuses that state and must come after setLine.
 */
package app.chart.overlay

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.Shader

class LabeledLine {

  private lateinit var color: Shader
  private lateinit var colorMask: Shader
  private val start = PointF()
  private val end = PointF()
  private val paint = Paint()
  private var text: String? = ""
  private val textPaint = Paint()
  private val textBounds = Rect()

  fun draw(canvas: Canvas) {
    canvas.save() // save canvas state

    // draw line with appropriate gradients
    paint.apply { shader = this@LabeledLine.color }
    canvas.drawLine(start.x, start.y, end.x, end.y, paint)
    paint.apply { shader = this@LabeledLine.colorMask }
    canvas.drawLine(start.x, start.y, end.x, end.y, paint)

    canvas.restore() // restore canvas state
    canvas.save() // save canvas state

    canvas.translate(4f, 0f)
    // Together with the 4-pixel shift, this puts the label origin 4 pixels right of the end point
    // and half the stroke width (1 pixel) above it.
    canvas.translate(end.x, end.y - paint.strokeWidth / 2)
    text?.let {
      // The baseline sits half the measured text height below the origin, using integer division:
      // a height of 11 gives 5.
      canvas.drawText(
        it,
        0f,
        (textBounds.height() / 2).toFloat(),
        textPaint,
      )
    }

    canvas.restore() // restore canvas state
  }

  fun setLine(from: PointF, to: PointF, color: IntArray, colorMask: IntArray, text: String?) {
    start.set(from)
    end.set(to)
    paint.strokeWidth = 2f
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

    this.text = text
    textPaint.color = Color.parseColor("#616161")
    textPaint.textSize = 14f
    textPaint.isAntiAlias = true
    text?.let { textPaint.getTextBounds(it, 0, it.length, textBounds) }
  }
}
