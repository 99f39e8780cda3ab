/*
 * Draws sleep bars, each spanning two recorded times given as milliseconds from the bar's own
 * midnight, on a fixed vertical window running from 18:00 the evening before down to 18:00 on the
 * bar's day, so later times sit lower. The constructor fixes that window from parsed reference
 * instants and splits it into evenly spaced timestamps for the Y axis. Each drawContent call
 * recomputes the layout in dp from baseFrame, scales the canvas by density, then draws the grid,
 * the focus highlight, the bars, the X labels and the legend, each layer over the previous one.
 */
package jp.co.lorlenix.kenkoappli.presentation.customview.graphmodule.view

import app.analytics.DateUtil

import androidx.core.math.MathUtils

import app.chart.config.DateRange
import app.chart.config.GoalLineMode
import app.chart.config.RowCount

import app.chart.overlay.CaptionedLine
import app.chart.overlay.CenteredCaptionLine
import app.chart.overlay.DashedLine
import app.chart.overlay.GradientLabelBox
import app.chart.overlay.GradientRect
import app.chart.overlay.GradientRoundRect
import app.chart.overlay.LabeledLine
import app.chart.overlay.TextLabel

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import kotlin.math.max
import kotlin.math.min

class SleepGraphView(context: Context, attrs: AttributeSet?) : GraphView(context, attrs) {

    // -----------------------------------------------------------------------
    // 設定
    // -----------------------------------------------------------------------

    val CENTER_MARK = 20f

    /**
     * Passed as the text color to every label and line overlay in this view.
     */
    private val backgroundColor = Color.parseColor("#FFFFFF")
    /**
     * Each overlay is reused: it is configured and then drawn once per row, column or label
     * instead of being created per draw.
     */
    private val verticalLabels      = CaptionedLine()
    private val dateLabels          = CenteredCaptionLine()
    private val focusLine           = DashedLine()
    private val barRenderer         = GradientRoundRect()
    private val focusRect           = GradientRect()  // フォーカスバー
    private val goalLabel           = GradientLabelBox()
    private val spareRenderer       = LabeledLine()
    private val unitLabel           = TextLabel()

    // 日付変換定数
    var baseDate = 0L
    var minDate  = 0L
    var maxDate  = 0L

    // 表示タイムスタンプ（Y軸）
    private var timestamps: Array<Float> = arrayOf()

    init {
        // Reference midnight at +09:00; every other instant in this view is held as a millisecond
        // offset from it.
        baseDate = DateUtil.parseDate("2000-01-02T00:00:00+09:00")!!.time

        // Bounds of the Y window: 18:00 the evening before is -21,600,000 ms and 18:00 on the day
        // is 64,800,000 ms.
        minDate = DateUtil.parseDate("2000-01-01T18:00:00+09:00")!!.time -baseDate
        maxDate = DateUtil.parseDate("2000-01-02T18:00:00+09:00")!!.time -baseDate
        // Runs after the bounds are set because the timestamps are built from them.
        initTimestamps()
    }

    /**
     * Returns date1 minus date2 in ms, or 0 when either is null; the Long difference is narrowed
     * to Int, which holds spans up to about 24.8 days either way. For a bar dated at midnight,
     * 23:00 the evening before gives -3,600,000.
     */
    fun timeDifference(date1: Date?,date2: Date?):Int{
        return if(date1 != null && date2 != null){
            (date1.time - date2.time).toInt()
        }else{
            0
        }
    }

    /** Y軸の値：dateTime の、棒の日付 date（0時）からのミリ秒 */
    fun toChartValue(dateTime: Date?, date: Date?): Float = timeDifference(dateTime, date).toFloat()

    // -----------------------------------------------------------------------
    // レイアウト計算（毎描画時に呼ぶ）
    // -----------------------------------------------------------------------

    private var gridRowCount = RowCount.RC_7.count()
    private var pointCount = 0

    // 上余白・下余白
    private var topMargin    = 0f
    private var bottomMargin = 0f

    // 左余白・右余白
    private var leftMargin   = 0f
    private var rightMargin  = 0f

    // スケーリング済み座標
    private var columnWidth  = 0f    // 1列の幅
    private var barWidth     = 0f    // 1本の幅

    // 行スペーシングと範囲
    private var rowSpacing   = 0f
    /**
     * Set from the bounds in computeLayout, then reset in drawYAxis from the timestamps that are
     * drawn; drawBars uses the reset values.
     */
    private var minValue     = 0f
    private var maxValue     = 0f
    private var graphTop     = 0f
    private var graphBottom  = 0f
    private var widthDp      = 0f
    private var heightDp     = 0f
    private var density      = 0f
    /**
     * Width of the focus highlight, half again as wide as a bar.
     */
    private var barSlot      = 0f

    /**
     * All values are in dp because drawContent scales the canvas by density after this runs.
     * Example: a 360 px wide frame at density 2 is 180 dp, with margins 38.88 and 23.04; a count
     * of 7 then gives columnWidth ≈ 16.87, barWidth ≈ 11.52 and barSlot ≈ 17.28.
     */
    private fun computeLayout() {
        density  = resources.displayMetrics.density
        widthDp  = (baseFrame?.width()  ?: width).toFloat() / density
        heightDp = (baseFrame?.height() ?: height).toFloat() / density

        gridRowCount     = rowCount.count()
        pointCount       = dateRange.count()

        topMargin        = CENTER_MARK + (heightDp * 0.1278f)
        bottomMargin     = heightDp  * 0.152866f

        // Rows span gridRowCount - 1 gaps, so the last row lands exactly on graphTop and the first
        // on graphBottom.
        rowSpacing       = (heightDp - topMargin - bottomMargin) / (gridRowCount - 1)

        leftMargin       = widthDp * 0.216f
        rightMargin      = widthDp * 0.128f
        columnWidth      = (widthDp  - leftMargin - rightMargin) / pointCount
        barWidth         = columnWidth * 0.6829f

        barSlot      = barWidth * 1.5f

        minValue         = minDate.toFloat()
        maxValue         = maxDate.toFloat()
        graphTop         = topMargin
        graphBottom      = heightDp - bottomMargin
    }

    /**
     * Fixes rowCount to RC_7 and spreads that many timestamps evenly from minDate to maxDate
     * inclusive. With a count of 7 the step is 86,400,000 / 6 = 14,400,000 ms, giving -6 h, -2 h,
     * 2 h, 6 h, 10 h, 14 h and 18 h.
     */
    private fun initTimestamps() {
        rowCount = RowCount.RC_7
        val count = rowCount.count()
        val min = minDate
        val max = maxDate

        val tsList = mutableListOf<Float>()
        for (i in 0 until count) {
            // Computed in Long, so each step is truncated to whole milliseconds before the
            // conversion to Float.
            val t = min + ((max - min) * i) / (rowCount.count() - 1)
            tsList += t.toFloat()
        }
        timestamps = tsList.toTypedArray()
    }

    // -----------------------------------------------------------------------
    // 各エリアの描画
    // -----------------------------------------------------------------------

    /** ① Y軸ラベル・横線 */
    private fun drawYAxis(canvas: Canvas) {
        // Resetting here ties the bar scale to the labeled rows; maxValue starts at 0, so it never
        // ends below 0.
        minValue = Float.MAX_VALUE
        maxValue = 0f
        for (i in 0 until gridRowCount) {
            val rowY = graphBottom - rowSpacing * i

            // Rows are labeled bottom-up from the last timestamp, so the bottom row shows the
            // latest time. The hour is read in Japan time. Rows past the array
            // get an empty label and the value 0.
            val (xLabel, tsValue) = if(timestamps.size > i)
                // With the timestamps above, rows from the bottom read 18:00, 14:00, 10:00, 06:00,
                // 02:00, 22:00 and 18:00.
                String.format("%02d:00", createTokyoCalendar().apply { time = Date(timestamps[timestamps.size -1 -i].toLong() + baseDate) }.get(Calendar.HOUR_OF_DAY)) to timestamps[timestamps.size -1 -i]
            else
                "" to 0f

            minValue = min(minValue, tsValue)
            maxValue = max(maxValue, tsValue)

            // Each row is a line from 8 dp in from the left edge to 8 dp short of the right edge,
            // carrying its time label.
            verticalLabels.setup(
                from  = PointF(8f, rowY),
                to    = PointF(widthDp - 8f, rowY),
                text   = xLabel,
                textColor  = backgroundColor
            )
            verticalLabels.draw(canvas)

        }
    }

    /** ② フォーカスされたバー背景＋タッチライン */
    private fun drawFocusBar(canvas: Canvas) {
        val entries = data?.entries() ?: return

        for ((i, entry) in entries.withIndex()) {
            if (i >= pointCount) break

            // Identity, not equality, picks the highlighted entry, and only entries within the
            // first pointCount columns can be highlighted.
            if (focus != null && focus === entry) {
                val leftX = columnWidth * i + leftMargin
                val ft    = CENTER_MARK
                val fb    = graphBottom

                val colors = colorSetting?.focusColors ?: intArrayOf(0, 0)
                // The rectangle is barSlot wide and centered on the bar, running from CENTER_MARK
                // down to graphBottom: with the example widths it covers leftX - 2.88 to leftX +
                // 14.4 around a bar at 0 to 11.52.
                focusRect.setColors(
                    rect        = RectF(leftX -(barSlot -barWidth)/2f, ft, leftX + barSlot +(barSlot -barWidth)/-2f, fb),
                    color = colors,
                    colorMask   = colors
                )
                focusRect.draw(canvas)

                // The vertical guide through the bar's center, from the top of the view to
                // graphBottom, is drawn only while the balloon flag is on.
                if(isFocusBalloon()) {
                    focusLine.setGradientLine(
                        from = PointF(leftX + barWidth / 2f, 0f),
                        to = PointF(leftX + barWidth / 2f, graphBottom),
                        color = intArrayOf(0xFFE0E0E0.toInt(), 0xFFE0E0E0.toInt()),
                        colorMask = intArrayOf(0xFFE0E0E0.toInt(), 0xFFE0E0E0.toInt()),
                        width = 2f
                    )
                    focusLine.draw(canvas)
                }
            }
        }
    }

    /** ③ 各バー描画（ポイントを2つずつ組にして縦棒を描く） */
    private fun drawBars(canvas: Canvas) {

        // Without a first color entry no bars are drawn at all.
        val gradStart = colorSetting?.colorList?.getOrNull(0)?.strokeColors ?: return
        val gradEnd   = colorSetting?.colorList?.getOrNull(0)?.fillColors ?: return

        val entries = data?.entries() ?: return

        for ((i, entry) in entries.withIndex()) {
            if (i >= pointCount) break

            val top = graphBottom
            var barTop: Float
            var barBottom: Float
            val points = entry.points
            // Points are read as start/end pairs; an odd trailing point is ignored, and a pair
            // with a null value is skipped without affecting the other pairs.
            for (j in points.indices step 2) {
                if (j + 1 < points.size) {
                    val v1 = points[j].value() ?: continue
                    val v2 = points[j + 1].value() ?: continue
                    // This works out to graphTop + span × fraction, so later times sit lower.
                    // minValue maps to graphTop, maxValue maps to graphBottom, and the result is
                    // kept within 8..graphBottom. barTop comes from the second point of the pair
                    // and barBottom from the first.
                    barTop = MathUtils.clamp(top - (top - graphTop - ((graphBottom - graphTop) * ((v2 - minValue) / (maxValue - minValue)))), 8f, graphBottom)
                    // Example: with the window of -21,600,000 to 64,800,000 ms, a point at 06:00
                    // (21,600,000) gives fraction 0.5 and sits halfway between graphTop and
                    // graphBottom.
                    barBottom = MathUtils.clamp(top - (top - graphTop - ((graphBottom - graphTop) * ((v1 - minValue) / (maxValue - minValue)))), 8f, graphBottom)

                    // The bar starts at its column's left edge and spans barWidth, leaving the
                    // rest of the column empty on the right.
                    barRenderer.configure(RectF(leftMargin + columnWidth * i, barTop, leftMargin + columnWidth * i + barWidth, barBottom),
                        color = gradStart,
                        colorMask   = gradEnd,
                        isLeftToRight = false
                    )
                    barRenderer.draw(canvas)
                }
            }
        }
    }

    /** ⑤ 凡例テキスト・単位ラベル */
    private fun drawLegend(canvas: Canvas) {
        // Positions are the base frame's size in dp, so legT is the bottom of the base frame and
        // the legend boxes fall in the extra height onMeasure adds below it.
        val frame = baseFrame ?: return
        val unit = data?.unit ?: ""
        // 単位ラベル（左下）
        val lbl = "単位 : ${unit}"

        // 凡例ボックス（グラフ外・右エリアから下方向に配置）
        val labels  = data?.labels()

        val entries = data?.entries()

        val legR    = frame.width()/density
        val legT    = frame.height()/density
        val bodyPaint = Paint().apply { textSize = 12f }
        unitLabel.configure(PointF(8f, legT - measureTextHeight(bodyPaint, lbl) / 2), lbl, backgroundColor)
        unitLabel.draw(canvas)
        // One legend row is 0.15789 of the base height, the same share onMeasure adds per row.
        val legH    = (legT * 0.15789).toFloat()
        // The count of visible labels sets the vertical offset shared by every box, invisible
        // labels included.
        var success = 0
        labels?.forEach {
            if(it.isVisible())
                success++
        }
        // Labels are laid out right to left by moving the canvas; restore undoes all the
        // accumulated translations.
        canvas.save()

        labels?.reversed()?.forEach { label ->

            val gradientStart = colorSetting?.colorList?.getOrNull(0)?.strokeColors ?: intArrayOf(0,0)
            val gradientEnd = colorSetting?.colorList?.getOrNull(0)?.fillColors ?: intArrayOf(0,0)

            // Each box is 13 dp square, with its left edge at legR before the translations below;
            // maxOf keeps the row offset at 0 or more after the decrement further down.
            val box = RectF(legR, legT + legH * maxOf(0, success), legR + 13f, legT + legH * maxOf(0, success) + 13f)

            val centerX = PointF(legR, legT + legH * maxOf(0, success))
            val centerTx = PointF()
            centerTx.set(centerX)
            centerTx.offset(20f,0f)

            var t = label.text()

            // 最初のエントリに label を持つポイントがあれば「睡眠時間」の幅だけ左へずらす
            if(success == 0 && goalLine == GoalLineMode.SHOW && entries != null){
                val first = entries.firstOrNull()
                if (first != null && first.goalEntries().any { it.goal != null }) {
                    val paint = Paint().apply { textSize = 14f }
                    val text = "睡眠時間"
                    canvas.translate(-(17 + measureTextWidth(paint, text) + 12), 0f)
                    success--
                }
            }

            val paint = Paint().apply { textSize = 14f }
            val text = t
            // Each label moves the canvas left by 17 + its text width + 12 before drawing, and the
            // moves add up, so later labels in the reversed list sit further left.
            canvas.translate(-(17 + measureTextWidth(paint, text) + 12), 0f)

            goalLabel.configure(box, gradientStart, gradientEnd, t, backgroundColor)
            goalLabel.draw(canvas)
        }
        canvas.restore()
    }

    /** ④ X軸ラベル */
    private fun drawXAxis(canvas: Canvas) {

        val entries = data?.entries()
        // The three-month view labels only the 1st and 15th of a month, read in Japan time; other
        // columns get an empty text but are still drawn.
        if(dateRange == DateRange.THREE_MONTH){
            for(i in 0 until pointCount) {
                if(entries == null || i >= entries.size) break
                val entry = entries[i]
                if (entry == null) continue

                val cal = createTokyoCalendar()
                cal.time = entry.date()

                val text = when (val map = cal.get(Calendar.DAY_OF_MONTH)) {
                    1, 15-> SimpleDateFormat("M/d").apply { timeZone = cal.timeZone }.format(entry.date())
                    else -> ""
                }
                dateLabels.configure(PointF(leftMargin + columnWidth * 1f * i + barWidth / 2f,0f),PointF(leftMargin + columnWidth * 1f * i + barWidth / 2f,graphBottom),text,backgroundColor)
                dateLabels.draw(canvas)
            }
        }else if(dateRange == DateRange.MONTHLY){

            // In the monthly view only the last label can be blanked, and only by the first
            // entry's month: fewer than 30 days blanks it, while no entries keeps it.
            for(i in dateRange.labels().indices) {

                var lastTimeFlag = if(i == dateRange.labels().size-1){
                    var lastDate = dateRange.labels()[i]
                    for (entry in entries.orEmpty()){
                        val date = entry.date()
                        val cal = createTokyoCalendar()
                        cal.time = date

                        lastDate = if (cal.getActualMaximum(Calendar.DAY_OF_MONTH) < 30) {
                            ""
                        } else {
                            dateRange.labels()[i]
                        }
                        break
                    }
                    lastDate
                }else{
                    dateRange.labels()[i]
                }


                val columnsPerLabel = Math.ceil(pointCount.toDouble()/dateRange.labels().size.toDouble()).toInt()
                // Labels sit columnsPerLabel columns apart, shifted one column left. With 31 points
                // and 5 labels, columnsPerLabel is 7 and the labels fall on columns 0, 6, 13, 20
                // and 27.
                val labelColumn = max(columnsPerLabel * i -1,0)
                dateLabels.configure(PointF(leftMargin + columnWidth * labelColumn + barWidth / 2f,0f),PointF(leftMargin + columnWidth * labelColumn + barWidth / 2f,graphBottom),lastTimeFlag,backgroundColor)
                dateLabels.draw(canvas)
            }
        }else {
            // Other ranges put label i at column columnsPerLabel × i without the one-column shift;
            // with a count of 7 and 7 labels that is one label per column.
            for(i in dateRange.labels().indices) {
                val columnsPerLabel = Math.ceil(pointCount.toDouble()/dateRange.labels().size.toDouble()).toInt()
                dateLabels.configure(PointF(leftMargin + columnWidth * columnsPerLabel * i + barWidth / 2f,0f),PointF(leftMargin + columnWidth * columnsPerLabel * i + barWidth / 2f,graphBottom),dateRange.labels()[i],backgroundColor)
                dateLabels.draw(canvas)
            }
        }
    }

    // -----------------------------------------------------------------------
    // メイン描画エントリポイント
    // -----------------------------------------------------------------------

    override fun drawContent(canvas: Canvas) {
        // レイアウト座標を計算
        computeLayout()

        // Every coordinate computed above is in dp; scaling here turns them into pixels for all
        // the draw steps below.
        canvas.scale(density,density)

        // 描画
        drawYAxis(canvas)
        drawFocusBar(canvas)
        drawBars(canvas)
        drawXAxis(canvas)
        drawLegend(canvas)

    }
}
