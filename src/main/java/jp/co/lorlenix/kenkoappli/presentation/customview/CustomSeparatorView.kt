/*
 * Draws a horizontal separator: the upper half in one color, the lower half in another, a rounded
 * bar centered in the view, and optionally a full-width strip across the middle. Colors and the
 * divider flag come from styled attributes. Bar and strip sizes come from dimension resources and
 * are stored as half sizes, so onDraw can offset them from the center.
 */
package jp.co.lorlenix.kenkoappli.presentation.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import app.attrs.AttributeIds
import jp.co.lorlenix.kenkoappli.R

class CustomSeparatorView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val paint = Paint()
    private val rect = RectF()
    private val dividerRect = Rect()
    private var barColor = 0
    private var radius = 0
    private var barHalfWidth = 0
    private var barHalfHeight = 0
    private var dividerHalfHeight = 0
    private var topColor = 0
    private var bottomColor = 0
    /**
     * When attrs are given, the divider defaults to visible; with null attrs it stays false and
     * all three colors stay 0.
     */
    private var isDividerVisible = false

    init {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, AttributeIds.customSeparatorViewAttrs)

            barColor = typedArray.getColor(
                2,
                ContextCompat.getColor(context, R.color.separator_bar)
            )

            topColor = typedArray.getColor(
                3,
                ContextCompat.getColor(context, R.color.separator_top)
            )

            bottomColor = typedArray.getColor(
                1,
                ContextCompat.getColor(
                    context,
                    R.color.separator_bottom
                )
            )

            isDividerVisible =
                typedArray.getBoolean(0, true)

            typedArray.recycle()
        }

        radius = resources.getDimensionPixelSize(R.dimen.separator_radius)
        // Halving with integer division drops odd pixels; a 9 px width gives 4 per side, so the
        // drawn bar is 8 px wide.
        barHalfWidth = resources.getDimensionPixelSize(R.dimen.separator_bar_width) / 2
        barHalfHeight = resources.getDimensionPixelSize(R.dimen.separator_bar_height) / 2
        dividerHalfHeight = resources.getDimensionPixelSize(R.dimen.separator_divider_height) / 2
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL

        val w = width
        val h = height
        val centerX = w / 2
        // The centers are integers; for a height of 41 the top band covers 0 to 20 and the bottom
        // band covers 20 to 41.
        val centerY = h / 2

        // 上部の色
        paint.color = topColor
        canvas.drawRect(0f, 0f, w.toFloat(), centerY.toFloat(), paint)

        // 下部の色
        paint.color = bottomColor
        canvas.drawRect(0f, centerY.toFloat(), w.toFloat(), h.toFloat(), paint)

        // バーの描画
        paint.color = barColor
        // Indexed assignment on a RectF calls set(left, top, right, bottom).
        rect[
            (centerX - barHalfWidth).toFloat(),
            (centerY - barHalfHeight).toFloat(),
            (centerX + barHalfWidth).toFloat()
        ] = (centerY + barHalfHeight).toFloat()
        canvas.drawRoundRect(rect, radius.toFloat(), radius.toFloat(), paint)

        // 中央の四角（横幅いっぱい）を最後に描く
        if (isDividerVisible) {
            // The paint still holds barColor, so the strip takes the bar's color and covers both
            // bands and the bar.
            dividerRect[0, centerY - dividerHalfHeight, w] = centerY + dividerHalfHeight
            canvas.drawRect(dividerRect, paint)
        }
    }
}
