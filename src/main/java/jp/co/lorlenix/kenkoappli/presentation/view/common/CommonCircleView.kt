/*
 * Draws a filled circle with an outline, a smaller filled inner circle and two horizontally
 * centered lines of text, fitted into the largest square centered in the view. Colors, text sizes,
 * stroke width, inner radius ratio and subtitle offset are read once from XML attributes in init
 * and copied into five Paint objects. onDraw reads only those paints and fields. Each setter
 * updates a field, pushes it into the matching paint where one exists, and invalidates so the next
 * onDraw picks it up.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import app.attrs.AttributeIds

class CommonCircleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?) : View(context, attrs) {

    /** タイトル文字色情報.  */
    private var titleColor = Color.CYAN

    /** サブタイトル文字色情報.  */
    private var subtitleColor = Color.WHITE

    /** 枠色情報.  */
    private var strokeColor = Color.CYAN

    /** 背景色情報.  */
    private var backgroundColor = Color.WHITE

    /** 内枠色情報.  */
    private var innerColor = Color.DKGRAY

    /** タイトル.  */
    private var title: String = ""

    /** サブタイトル.  */
    private var subtitle: String = ""

    /** タイトル文字サイズ.  */
    private var titleSize = 25f

    /** サブタイトル文字サイズ.  */
    private var subtitleSize = 20f

    /** 枠線幅.  */
    private var strokeWidth = 5f

    /** 背景円半径に対する内円半径を示す比率.  */
    private var radiusRatio = 0.9f

    /** サブタイトルの表示位置.  */
    private var subtitleOffset = 0f

    /** タイトル文字列表示可否条件.  */
    private val showTitle = true

    /** サブタイトル文字列表示可否条件.  */
    private val showSubtitle = true

    /** 文字列ペイント情報. */
    private val titlePaint = TextPaint()
    private val subtitlePaint = TextPaint()

    /** その他ペイント情報. */
    private val strokePaint = Paint()
    private val backgroundPaint = Paint()
    private val innerPaint = Paint()

    /** 表示領域.  */
    private val bounds = RectF()

    /**
     * 着色後再描画.
     */
    private fun refreshColors() {
        backgroundPaint.color = backgroundColor
        strokePaint.color = strokeColor
        innerPaint.color = innerColor
        invalidate()
    }

    /**
     * 文字列色変更後再描画.
     */
    private fun refreshText() {
        titlePaint.color = titleColor
        subtitlePaint.color = subtitleColor
        titlePaint.textSize = titleSize
        subtitlePaint.textSize = subtitleSize
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val w = width
        val h = height
        // The shorter side sets the square. For a 100x60 view, size is 60, and the bounds move to
        // 20..80 horizontally and 0..60 vertically.
        val size = w.coerceAtMost(h).toFloat()
        bounds[0f, 0f, size] = size
        bounds.offset((w - size) / 2, (h - size) / 2)
        // Insets by half the stroke width rounded up, so the outline, which is drawn centered on
        // the bounds, stays inside the view. Width 5 gives (2.5 + 0.5).toInt() = 3, which shrinks
        // the example bounds to 23..77 by 3..57.
        strokePaint.strokeWidth.let { strokeWidth ->
            (strokeWidth / 2 + 0.5f).toInt().let {
                bounds.inset(it.toFloat(), it.toFloat())
            }
        }
        val cx = bounds.centerX()
        // The symmetric inset leaves the center at (50, 30) in the example. The inner radius below
        // uses size from before the inset: 60 / 2 * 0.9 + 0.5 - 5 = 22.5.
        val cy = bounds.centerY()

        /** 背景円の描画 */
        canvas.drawArc(bounds,
            0f, 360f,
            true,
            backgroundPaint)

        /** 内円の描画 */
        canvas.drawCircle(cx, cy,
            size / 2f * radiusRatio + 0.5f - strokePaint.strokeWidth,
            innerPaint)

        /** 文字基準値の補正 */
        val x = cx.toInt()
        // ascent is negative and descent positive, so subtracting half their sum lowers the
        // baseline until the title glyphs are vertically centered on cy.
        val y = (cy - (titlePaint.descent() + titlePaint.ascent()) / 2).toInt()

        /** 枠線の描画 */
        canvas.drawOval(bounds, strokePaint)

        /**
         * タイトル＆サブタイトルの描画
         * それぞれ上下に配置する
         */
        if (showTitle) {
            canvas.drawText(title, x.toFloat(), y.toFloat(), titlePaint)
        }
        if (showSubtitle) {
            // The subtitle baseline sits a fixed 20 pixels plus subtitleOffset below the title
            // baseline, regardless of either text size.
            canvas.drawText(subtitle, x.toFloat(), (y + 20 + subtitleOffset), subtitlePaint)
        }
    }

    /**
     * Does not call the View implementation, so the color goes to the circle's fill paint and not
     * to the view's own background.
     */
    override fun setBackgroundColor(color: Int) {
        backgroundColor = color
        refreshColors()
    }

    fun setTitleColor(color: Int) {
        titleColor = color
        refreshText()
    }

    /**
     * Only invalidates, because the title string is passed straight to drawText and no paint
     * depends on it.
     */
    fun setTitleText(title: String) {
        this.title = title
        invalidate()
    }

    companion object {}

    /**
     * Must stay below every property declaration, because Kotlin runs property initializers and
     * init blocks in source order and anything declared after this block would not be initialized
     * yet. The fallbacks repeat the field defaults, so the view looks the same whether or not an
     * attribute is set.
     */
    init {
        /** ペイントの設定とxml設定値取得 */
        context.obtainStyledAttributes(attrs, AttributeIds.commonCircleView).let {
            // A missing or null string leaves the text empty, so drawText never receives null.
            if (it.hasValue(11)) {
                it.getString(11).let { titleText ->
                    title = titleText ?: ""
                }
            }
            if (it.hasValue(7)) {
                it.getString(7).let { subtitleText ->
                    subtitle = subtitleText ?: ""
                }
            }
            titleColor = it.getColor(8, Color.CYAN)
            subtitleColor = it.getColor(5, Color.WHITE)
            backgroundColor = it.getColor(0, Color.WHITE)
            strokeColor = it.getColor(3, Color.CYAN)
            innerColor = it.getColor(1, Color.DKGRAY)
            // getDimension converts the attribute's unit to pixels.
            titleSize = it.getDimension(9, 25f)
            subtitleSize = it.getDimension(6, 20f)
            // The stroke width and the two ratios are read as plain floats, so they get no density
            // scaling.
            strokeWidth = it.getFloat(4, 5f)
            radiusRatio = it.getFloat(2, 0.9f)
            subtitleOffset = it.getFloat(10, 0f)
            // Recycled only after every read; the typed array must not be touched after this.
            it.recycle()
        }
        titlePaint.apply {
            flags = Paint.ANTI_ALIAS_FLAG
            typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            textAlign = Paint.Align.CENTER
            isLinearText = true
            color = titleColor
            textSize = titleSize
        }
        subtitlePaint.apply {
            flags = Paint.ANTI_ALIAS_FLAG
            typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            textAlign = Paint.Align.CENTER
            isLinearText = true
            color = subtitleColor
            textSize = subtitleSize
        }

        // 枠線の設定
        strokePaint.apply {
            flags = Paint.ANTI_ALIAS_FLAG
            style = Paint.Style.STROKE
            color = strokeColor
            // 枠線幅
            strokeWidth = this@CommonCircleView.strokeWidth
        }

        /** 背景用ペイントの設定 */
        backgroundPaint.apply {
            flags = Paint.ANTI_ALIAS_FLAG
            style = Paint.Style.FILL
            color = backgroundColor
        }

        // 内側ペイントの設定
        innerPaint.apply {
            flags = Paint.ANTI_ALIAS_FLAG
            style = Paint.Style.FILL
            color = innerColor
        }
    }
}
