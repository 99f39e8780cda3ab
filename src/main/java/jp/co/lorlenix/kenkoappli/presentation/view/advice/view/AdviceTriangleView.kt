/*
 * Draws a filled right triangle in the primary color with corners at the top-left, top-right and
 * bottom-right, covering the upper-right half of the view. On every draw the paint is reconfigured
 * and the path is rebuilt from the current width and height.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import jp.co.lorlenix.kenkoappli.R

class AdviceTriangleView(context: Context, attrs: AttributeSet?) :
    View(context, attrs) {

    private val paint = Paint()
    private val path = Path()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        paint.strokeWidth = 0F
        paint.style = Paint.Style.FILL_AND_STROKE
        paint.isAntiAlias = true
        paint.color = ContextCompat.getColor(context, R.color.colorPrimary)


        // The path is cleared each time so points from earlier draws do not accumulate; for
        // example, a 100×50 view gives the points (0,0), (100,0) and (100,50).
        path.reset()
        path.fillType = Path.FillType.EVEN_ODD
        path.moveTo(0F, 0F)
        path.lineTo(width.toFloat(), 0F)
        path.lineTo(
            width.toFloat(),
            height.toFloat()
        )
        path.close()
        canvas.drawPath(path, paint)
    }
}
