/*
 * Draws a sleep stacked bar chart in dp units: drawContent computes the layout, scales the canvas
 * by density, then draws the value axis, the bars and the date axis, in that order. computeLayout
 * fills the shared size, margin, slot and tick fields that every draw step reads. drawValueAxis
 * then sets minValue, maxValue and bottomY from the tick values, and drawBars needs those, so the
 * axis must be drawn before the bars. Each bar is clipped to the rounded shape of its column
 * total, and only its focused layer is filled. Value labels are drawn outside the clip, and date
 * dividers sit on column positions derived from dateRange.
 */
package jp.co.lorlenix.kenkoappli.presentation.customview.graphmodule.view

import androidx.core.math.MathUtils
import app.chart.overlay.CenteredCaptionLine
import app.chart.overlay.DashableLabeledLine
import app.chart.overlay.GradientRoundRect
import app.chart.overlay.TextLabel
import app.graph.RoundingTables
import app.chart.config.CalcScale
import app.chart.config.DateRange
import app.chart.config.DecimalPoint
import app.chart.config.GoalLineMode
import app.chart.config.RowCount
import jp.co.lorlenix.kenkoappli.R

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet

import java.util.Calendar
import kotlin.math.ceil
import kotlin.math.roundToInt

/**
 * 睡眠（積み上げ棒グラフ）を描画するView。
 */
class SleepBarChartGraphView(
    context: Context,
    attrs: AttributeSet?
) : GraphView(context, attrs) {

    // ---- 既定の設定 ----
    init {
        // These defaults set the inherited configuration that is read at draw time: rowCount and
        // dateRange by computeLayout, and decimalPoint and goalLine by the draw methods.
        decimalPoint  = DecimalPoint.DP_0
        rowCount      = RowCount.RC_6
        calculateScale= CalcScale.ZERO_AND_SCALE
        goalLine      = GoalLineMode.SHOW
        dateRange     = DateRange.WEEKLY
        focusBalloon  = false
    }


    // --- Layout (dp基準の値で初期化) ---
    private var viewW = 0f
    private var viewH = 0f
    private var gridRowCount = 0
    private var colCount = 0

    private var topPadding = 0f
    private var bottomPadding = 0f
    private var rowSpacing = 0f
    private var leftMargin = 0f
    private var rightMargin = 0f

    // X 方向の各バー列
    private var barSlot = 0f
    /**
     * barSlot is the width each column takes, gap included, and barW is the drawn width; each bar
     * starts at the left edge of its slot, at leftMargin + barSlot * i.
     */
    private var barW = 0f

    // 表示範囲
    private var minValue = 0f
    private var maxValue = 0f
    /**
     * topY and bottomY are the dp Y positions of the top and bottom tick rows; bottomY is where a
     * value equal to minValue lands.
     */
    private var topY = 0f
    private var bottomY = 0f
    private var yTitleW = 0f     // 単位表示の横幅
    var average: Float? = null
    /**
     * JvmName renames this function on the JVM because the property's generated setter already has
     * the signature setAverage(Float?); the stored value is read by drawValueAxis.
     */
    @JvmName("applyAverage") fun setAverage(value: Float?) { average = value }

    // --- Painters ---
    private val hLine = DashableLabeledLine()
    private val vLine = CenteredCaptionLine()
    private val bar   = GradientRoundRect()
    private val valueLabel = TextLabel()

    // ---------- Draw ----------
    override fun drawContent(canvas: Canvas) {
        // 1) 共通レイアウト算出（dp基準）
        computeLayout()

        // 2) dp→px 変換
        canvas.scale(density, density)

        // 3) 軸 → 4) データ → 5) 日付
        drawValueAxis(canvas)
        drawBars(canvas)
        drawDateAxis(canvas)
    }

    private fun drawBars(canvas: Canvas) {
        val list = data?.items ?: return
        list.forEachIndexed { i, column ->
            if (i >= colCount) return@forEachIndexed
            val focusIndex = column.focusIndex

            canvas.save()

            // ---- 単一バーの形でクリップし、層を積み上げる ----
val yTop    = this.topY
// The total maps to Y as bottomY - span * (total - min) / (max - min), clamped to [8, bottomY].
// For example, with min 0, max 10, topY 40 and bottomY 240, a total of 5 gives 140.
val yBottom = this.bottomY

            // このバー合計の上端Y（最上段の上端）
            val barTopY = MathUtils.clamp(
        yTop + (yBottom - yTop - (yBottom - yTop) * ((column.total - minValue) / (maxValue - minValue))),
        8f, yBottom
    )

            val colLeft  = leftMargin + barSlot * i
            val colRight = colLeft + barW

            val barRect = RectF(colLeft, barTopY, colRight, yBottom)
            val radius = 4f
            // Only the top-left and top-right corners are rounded by 4dp, so the bar meets the
            // baseline with square corners.
            val radii = floatArrayOf(
                radius, radius,
                radius, radius,
                0f, 0f,
                0f, 0f
            )
            val clipPath = android.graphics.Path().apply {
                reset()
                addRoundRect(barRect, radii, Path.Direction.CW)
            }
            // Layers drawn after the clip are trimmed to the total bar's outline, so only the
            // topmost layer shows the rounded corners.
            canvas.clipPath(clipPath)

            // この「時系列一行(column)」の積み上げを、下段から順に描く
            var segTop = yBottom                 // 最初の層（最下段）の下端
            // Layers stack from the baseline: each layer spans span * (value - min) / (max - min)
            // above the previous top. With min 0, max 10 and a span of 200, a first value of 3
            // goes from 240 to 180, and the next layer starts at 180. A null value is skipped and
            // does not move segTop.
            column.points.forEachIndexed { p, dp ->
                val value = dp.value ?: return@forEachIndexed

                // 色（目標未達の層は未達用の色を使う）
                val colors = colorSetting?.colors?.getOrNull(p)
                // Colors are taken per layer index p. The shortfall pair is used only when the
                // goal line is shown and the goal is above the layer's value; a missing setting
                // falls back to a transparent pair.
                val emptyColor = intArrayOf(0x00000000, 0x00000000)
                val startColor : IntArray = when {
        (goalLine == GoalLineMode.SHOW) && (dp.goal != null) && ((dp.goal ?: 0f) > value) ->
            (colors?.shortfallFillColors ?: emptyColor)
        else -> (colors?.fillColors ?: emptyColor)
    }
                val endColor: IntArray = when {
        (goalLine == GoalLineMode.SHOW) && (dp.goal != null) && ((dp.goal ?: 0f) > value) ->
            (colors?.shortfallStrokeColors ?: emptyColor)
        else -> (colors?.strokeColors ?: emptyColor)
    }

                // この層の上端Y（segTop=下端, segLayerTopY=上端）
                val segLayerTopY = MathUtils.clamp(
                    yTop + (segTop - yTop - (yBottom - yTop) * ((value - minValue) / (maxValue - minValue))),
                    8f, yBottom
                )

                // フォーカス層なら、その層を描く（クリップで形状が丸くなる）
                if (p == focusIndex) {
                    val segRect = RectF(colLeft, segLayerTopY, colRight, segTop)
                    bar.configure(segRect, startColor, endColor)
                    bar.draw(canvas)
                }

                // 次の層の下端は「今層の上端」に進める
                segTop = segLayerTopY
            }

            // Restoring here removes this column's clip before the next column, and before the
            // labels, which must not be clipped.
            canvas.restore()
        }

        // 個別値ラベル（各列の最初の値）：上端の少し上に表示（クリップ外）
        list.forEachIndexed { idx, column ->
            val point = column.points.firstOrNull { it.value != null } ?: return@forEachIndexed
            val value = point.value ?: return@forEachIndexed
            val label = decimalPoint.format(value)
            val textHeight = measureTextHeight(Paint().apply { textSize = 12f }, label)
            val labelWidth = measureTextWidth(Paint().apply { textSize = 12f }, label)
            val colLeft  = leftMargin + barSlot * idx
            val visTopY  = MathUtils.clamp(
                bottomY - (bottomY - topY) * ((value - minValue) / (maxValue - minValue)),
                8f, bottomY                                                                 // 下限8で見切れ防止
            )
            val labelX = colLeft + barW / 2f - labelWidth / 2f
            val labelY = visTopY - textHeight - 8f
            valueLabel.configure(PointF(labelX, labelY), label, Color.WHITE)
            valueLabel.draw(canvas, 12f)
        }
    }

    /**
     * Tick values are read in reverse: row 0 at topY gets the last value. With values [0, 2, 4, 6,
     * 8, 10] and 6 rows, row 0 reads 10 and row 5 reads 0, giving a range of 0 to 10. Rows beyond
     * the list get 0 and an empty label. maxValue starts at 0, so the range always includes 0 at
     * the top end.
     */
    private fun drawValueAxis(canvas: Canvas) {
        // ---- 表示範囲の初期化 ----
        minValue = Float.MAX_VALUE
        maxValue = 0f
        topY = topPadding
        bottomY = 0f

        // 軸ラベル（最長文字列基準でレイアウト）
        val labelList = values.map { decimalPoint.format(it) }
        // maxBy throws on an empty list, so values must be non-empty when this runs.
        val maxLabel  = labelList.maxBy { it.length }

        // ---- 単位表示
        hLine.configure(
            from = PointF(4f, 8f),
            to   = PointF(viewW - 4f, 8f),
            label = data?.unit?.let { "($it)" },
            maxLengthXLabel = maxLabel,
            hasLine = false,
            labelTextColor = Color.WHITE
        )
        hLine.draw(canvas)

        // ---- Y軸ティック（表示範囲もここで決まる）
        for (i in 0 until gridRowCount) {
            val yVal = if (values.size > i) values[values.size - 1 - i] else 0f
            val yStr = if (values.size > i) yVal.roundToInt().toString() else ""
            val x0 = 8f

            val y  = topY + rowSpacing * i
            minValue = minOf(minValue, yVal)
            maxValue = maxOf(maxValue, yVal)
            // When the loop ends, bottomY is the last row's y: topY + rowSpacing*(gridRowCount-1).
            bottomY = maxOf(bottomY, y)

            hLine.configure(
                from = PointF(x0, y),
                to   = PointF(viewW - x0 - 12f, y),
                label = yStr,
                maxLengthXLabel = maxLabel,
                hasLine = (i == gridRowCount - 1),
                labelTextColor = Color.WHITE
            )
            hLine.draw(canvas)
        }

        // ---- 平均線（solid=true）
        average?.let {
            // The average uses the same value-to-Y mapping as the bars and is drawn solid across
            // the plot.
            val y = MathUtils.clamp(topY + (bottomY - topY - (bottomY - topY) * ((it - minValue) / (maxValue - minValue))),  8f, bottomY)
            hLine.configure(
                from = PointF(8f, y),
                to   = PointF(viewW - 8f - 12f, y),
                label = "",
                maxLengthXLabel = maxLabel,
                hasLine = true,
                labelTextColor = Color.WHITE,
                shouldDash = false
            )
            hLine.draw(canvas)
        }
    }

    /**
     * The unit caption line is centred in the yTitleW strip at the right edge and runs from the
     * top down to bottomY.
     */
    private fun drawDateAxis(canvas: Canvas) {
        // ---- 単位表示 ----
        vLine.configure(
            PointF(viewW - yTitleW/2f, 0f),
            PointF(viewW - yTitleW/2f, bottomY),
            unitSuffix,
            Color.WHITE
        )
        vLine.draw(canvas)

        // ---- 日付仕切り線 ----
        val items = data?.items
        if (dateRange == DateRange.MONTHLY) {
            for (i in 0 until dateRange.labels.size) {
                val last = dateRange.labels.lastIndex
                var text = dateRange.labels[i]
                if (i == last && items != null && items.isNotEmpty()) {
                    val firstDate = items.first().date
                    val cal = createTokyoCalendar().apply { time = firstDate }
                    // The last monthly label is blanked when the first item's month has fewer than
                    // 30 days.
                    text = if (cal.getActualMaximum(Calendar.DAY_OF_MONTH) < 30) "" else text
                }

                // This is the number of columns per label. For example, 31 columns and 5 labels
                // give columnsPerLabel=7, so the lines fall on columns 0, 6, 13, 20 and 27.
                val columnsPerLabel = ceil((colCount.toDouble() / dateRange.labels.size)).toInt()
                // The first divider is pinned to column 0 instead of -1.
                val idx = maxOf(columnsPerLabel * i - 1, 0)
                val x = leftMargin + barSlot * idx + barW / 2

                vLine.configure(
                    PointF(x, 0f),
                    PointF(x, bottomY),
                    text,
                    Color.WHITE
                )
                vLine.draw(canvas)
            }
        } else {
            for (i in 0 until dateRange.labels.size) {
                val text = dateRange.labels[i]
                val columnsPerLabel = ceil((colCount.toDouble() / dateRange.labels.size)).toInt()
                // Dividers fall every columnsPerLabel columns from column 0; for example, 7
                // columns and 7 labels put one on every column.
                val x = leftMargin + barSlot * columnsPerLabel * i + barW / 2

                vLine.configure(
                    PointF(x, 0f),
                    PointF(x, bottomY),
                    text,
                    Color.WHITE
                )
                vLine.draw(canvas)
            }
        }
    }

    /** レイアウト計算（最初にこれを呼ぶ） */
    private fun computeLayout() {
        // ---- dp基準の幅 ----
        viewW = (baseFrame?.width() ?: this@SleepBarChartGraphView.width).toFloat() / density
        viewH = (baseFrame?.height() ?: this@SleepBarChartGraphView.height).toFloat() / density

        gridRowCount = rowCount.count
        colCount  = dateRange.columnCount

        // ---- Y軸 top/bottom/rowSpacing（dpベース）----
        topPadding    = viewH * 0.1278f + 20f
        bottomPadding = viewH * 0.152866f
        rowSpacing    = (viewH - topPadding - bottomPadding) / (gridRowCount - 1)

        // ---- 左右マージン（dpベース）----
        leftMargin = viewW * 0.15f
        val yUnitDp = 12f
        // This is the parenthesized caption string from resources; it is empty for other ranges or
        // when context is null. It is also stored in unitSuffix for drawDateAxis.
        val xLabelW = when (dateRange) {
            DateRange.WEEKLY  -> R.string.graph_title_monthly_text
            DateRange.MONTHLY -> R.string.graph_title_yearly_text
            else              -> null
        }?.let { resId -> context?.getString(resId)?.let { "(${it})" } ?: "" } ?: ""
        unitSuffix = xLabelW
        yTitleW = measureTextWidth(Paint().apply { textSize = yUnitDp}, unitSuffix) + 8f
        rightMargin = 0.05f * viewW + 12f

        // ---- バー幅（dpベース）----
        barSlot = (viewW - leftMargin - rightMargin) / colCount
        // The bar takes 68.29% of its slot, capped at 8dp. With viewW 360 and 7 columns: margins
        // 54 and 30, a slot of 276 / 7 = 39.43, and barW = min(26.93, 8) = 8.
        barW    = kotlin.math.min(barSlot * 0.6829f, 8f)

        // ---- 表示範囲の初期化 ----
        minValue = Float.MAX_VALUE
        maxValue = 0f
        topY = topPadding
        bottomY = 0f

        // Y軸目盛り値の系列
        values = RoundingTables.sleepSeries(rowCount, data)
    }

    /** Y軸目盛り値の系列 */
    private var values: List<Float> = emptyList()

    companion object

    /**
     * Density comes from the system display metrics, not from the view's context; it converts
     * sizes to dp and scales the canvas.
     */
    private val density = Resources.getSystem().displayMetrics.density
    /**
     * Written by computeLayout and read by drawDateAxis for the caption line.
     */
    private var unitSuffix: String = ""
}
