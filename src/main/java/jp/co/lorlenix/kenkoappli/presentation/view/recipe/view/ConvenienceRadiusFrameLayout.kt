/*
 * Clips everything its children draw to a rounded rectangle that fills the view. The corner radius
 * is read once from a styled attribute, and the path is rebuilt on each size change. dispatchDraw
 * applies the clip around child drawing only.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view

import app.attrs.AttributeIds
import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * 子ビューを角丸でクリップするフレームレイアウト
 */
class ConvenienceRadiusFrameLayout(context: Context, attrs: AttributeSet?, defStyle: Int) : FrameLayout(context, attrs, defStyle) {
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    private val radius: Int
    private val path = Path()
    private val rect = RectF()


    init {
        val array = context.obtainStyledAttributes(attrs, AttributeIds.convenienceRadiusFrameLayout, defStyle, 0)
        // Reads index 0 of the attribute array; when the attribute is absent the radius is 0,
        // which gives square corners.
        radius = array.getDimensionPixelSize(0, 0)
        array.recycle()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        rect.set(0F, 0F, w.toFloat(), h.toFloat())
        updatePath()
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Restoring to this save count removes the clip again, so it affects only the children
        // drawn in between.
        val count = canvas.save()
        canvas.clipPath(path)
        super.dispatchDraw(canvas)
        canvas.restoreToCount(count)
    }

    private fun updatePath() {
        path.reset()
        path.addRoundRect(rect, radius.toFloat(), radius.toFloat(), Path.Direction.CW)
        path.close()
    }
}
