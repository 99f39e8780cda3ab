/*
 * Draws a non-interactive line chart preview in dp units: a legend block at the top, then a
 * horizontal grid, a chained goal line, per-series gradient lines, column guides, a tooltip for
 * the selected item and the first and last month. drawContent fixes the order: computeLayout
 * derives margins, column geometry and the scale values from the view size, rowCount and
 * calculateScale; drawRowLabels sets contentOffsetY; the canvas is shifted by it; then
 * drawGridLines fills minValue, maxValue and scaleBottom. Every later draw maps values to y with
 * those three fields and scaleTop. All of this state lives in mutable fields and is rebuilt on
 * every draw.
 */
package jp.co.lorlenix.kenkoappli.presentation.customview.graphmodule.view

import app.chart.BarEntry
import app.chart.overlay.CaptionedLine
import app.chart.overlay.CenteredCaptionLine
import app.chart.overlay.DashedLine
import app.chart.overlay.DotShape
import app.chart.overlay.GradientDotMarker
import app.chart.overlay.GradientRect
import app.chart.overlay.LabeledLine
import app.chart.overlay.TagShape
import app.chart.config.CalcScale
import app.chart.config.DecimalPoint
import app.chart.config.GoalLineMode
import app.chart.config.RowCount
import app.graph.RoundingTables
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.MotionEvent
import java.text.DateFormat
import java.text.SimpleDateFormat
import androidx.core.math.MathUtils

/**
 * 目標プレビューグラフ
 *
 * タッチ操作を無効にしています。
 */
class GoalPreviewGraphView(
    context: Context,
    attrs: AttributeSet?
) : GraphView(context, attrs) {

    /**
     * Layout values in dp, filled by computeLayout on each draw; the canvas is scaled by density
     * first, so every coordinate below is in dp.
     */
    private var heightDp = 0f
    private var gridRowCount = 0
    private var topMargin = 0f
    private var bottomMargin = 0f
    private var rowSpacing = 0f
    private var leftMargin = 0f
    private var rightMargin = 0f
    private var columnWidth = 0f
    private var barWidth = 0f
    /**
     * Value range of the y scale; computeLayout and drawGridLines reset it to Float.MAX_VALUE and
     * 0, and only drawGridLines fills it from the grid row values.
     */
    private var minValue = 0f
    private var maxValue = 0f
    /**
     * Y of the top and bottom grid rows; scaleBottom ends up as scaleTop + rowSpacing *
     * (gridRowCount - 1).
     */
    private var scaleTop = 0f
    private var scaleBottom = 0f
    /**
     * Height of the legend block above the chart; drawRowLabels sets it and drawContent shifts the
     * chart down by it.
     */
    private var contentOffsetY = 0f

    private var density = 0F
    private var widthDp = 0F

    private val horizontalGrid = CaptionedLine()
    private val verticalGrid = CenteredCaptionLine()
    private val bandRenderer = TagShape()
    private val curveRenderer = DashedLine()
    private val areaRenderer = GradientDotMarker()
    private val markerRenderer = DotShape()
    private val axisRenderer = GradientRect()
    private val labelRenderer = LabeledLine()

    /**
     * Grid values produced by computeLayout; drawGridLines reads them from the end, so the last
     * entry labels the top row.
     */
    private var scaleValues: List<Float> = emptyList()

    /**
     * 選択した日付のツールチップ描画
     */
    private fun drawSelectedTooltip(canvas: Canvas) {
        // Draws only for the item at selectedIndex, one box per non-null entry value; a null
        // selectedIndex draws nothing.
        val baseFrame = baseFrame ?: return
        val width = baseFrame.width() / density
        val height = baseFrame.height() / density
        val index = data?.selectedIndex()

        data?.items()?.forEachIndexed { i, chartData ->
            chartData.entries().forEach { entry ->
                val valueF = entry.value() ?: return@forEach
                // Maps the value linearly into the scale: with scaleTop 20, scaleBottom 120, min
                // 0, max 100 and value 25, y = 20 + 100 - 25 = 95. The clamp keeps the point from
                // rising above y 8.
                val statusY = scaleTop+ ((scaleBottom- scaleTop) - (scaleBottom- scaleTop) * ((valueF - minValue) / (maxValue - minValue)))
                val clampedStatusY = MathUtils.clamp(statusY, 8f, scaleBottom)

                if (index == i) {
                    val paint = Paint().apply {
                        style = Paint.Style.FILL
                        color = Color.parseColor("#F5F5F5")
                    }
                    val rectF = RectF().also {
                        // The box is 112 wide and 54 tall and is centred on the column. Its bottom
                        // edge sits 20 above the point.
                        val left = leftMargin + columnWidth * i + barWidth / 2f - 56
                        val right = leftMargin + columnWidth * i + barWidth / 2f + 56
                        val top = clampedStatusY - 54 - 20f
                        val bottom = clampedStatusY - 20f
                        it.set(left, top, right, bottom)
                    }

                    // 上端からはみ出す場合は点の下側に表示する
                    canvas.save()
                    // The test adds contentOffsetY because the canvas is already shifted by it.
                    // Moving down by 94 places the box from 20 to 74 below the point. Each later
                    // draw repeats this same test so the box, texts and connector stay aligned.
                    if (contentOffsetY + rectF.top < 74f) {
                        canvas.translate(0f, 94f)
                    }
                    // Boxes in the left half move right by 28 and the rest move left by 28, so the
                    // box stays inside the view. The connector below is not shifted and stays on
                    // the point's column.
                    if (rectF.left < width / 2f) canvas.translate(28f, 0f) else canvas.translate(-28f, 0f)
                    canvas.drawRoundRect(rectF, 8f, 8f, paint)
                    canvas.restore()

                    val linePaint = Paint().apply {
                        color = Color.parseColor("#C4C4C4")
                        strokeWidth = 1f
                    }
                    canvas.save()
                    if (contentOffsetY + rectF.top < 74f) {
                        canvas.translate(0f, 94f)
                        // Connector in the flipped case, drawn after the 94 shift, runs from 20 to
                        // 6 below the point; otherwise it runs from 20 to 6 above it.
                        canvas.drawLine(rectF.centerX(), rectF.top, rectF.centerX(), rectF.top - 14, linePaint)
                    } else {
                        canvas.drawLine(rectF.centerX(), rectF.bottom, rectF.centerX(), rectF.bottom + 14, linePaint)
                    }
                    canvas.restore()

                    val datePaint = Paint().apply {
                        color = Color.parseColor("#616161")
                        textSize = 12f
                        isAntiAlias = true
                    }
                    // The pattern has year, month and day fields, and the formatter uses the
                    // device default locale.
                    val sdf = SimpleDateFormat("yyyy\u5e74M\u6708d\u65e5")
                    val dateStr = sdf.format(chartData.date())

                    canvas.save()
                    if (contentOffsetY + rectF.top < 74f) {
                        canvas.translate(0f, 94f)
                    }
                    if (rectF.left < width / 2f) canvas.translate(28f, 0f) else canvas.translate(-28f, 0f)
                    canvas.drawText(
                        dateStr,
                        rectF.centerX() - measureTextWidth(datePaint, dateStr) / 2f,
                        rectF.top + measureTextHeight(datePaint, dateStr) + 8f + 1f,
                        datePaint
                    )
                    canvas.restore()

                    val valuePaint = Paint().apply {
                        color = Color.parseColor("#616161")
                        textSize = 16f
                        typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
                        isAntiAlias = true
                    }
                    val dateS = DecimalPoint.DP_1.format(valueF)
                    canvas.save()
                    if (contentOffsetY + rectF.top < 74f) {
                        canvas.translate(0f, 94f)
                    }
                    if (rectF.left < width / 2f) canvas.translate(28f, 0f) else canvas.translate(-28f, 0f)
                    canvas.drawText(
                        dateS,
                        rectF.centerX() - measureTextWidth(valuePaint, dateS) + 6f,
                        rectF.top + 8f + measureTextHeight(datePaint, dateStr) + measureTextHeight(valuePaint, dateS) + 1f + 1f + 2f + 2f,
                        valuePaint
                    )
                    canvas.restore()

                    canvas.save()
                    if (contentOffsetY + rectF.top < 74f) {
                        canvas.translate(0f, 94f)
                    }
                    if (rectF.left < width / 2f) canvas.translate(28f, 0f) else canvas.translate(-28f, 0f)
                    // The unit text comes from the chart title and starts 10 dp right of the
                    // centre, next to the value.
                    val unitText = data?.title().orEmpty()
                    canvas.drawText(
                        unitText,
                        rectF.centerX() + 6f + 4,
                        rectF.top + 8f + measureTextHeight(datePaint, dateStr) + measureTextHeight(datePaint, unitText) + 1f + 1f + 5,
                        datePaint
                    )
                    canvas.restore()
                }
            }
        }
    }

    private fun drawGoalLine(canvas: Canvas) {
        // Draws one polyline through each item's first goalValue, using the goal colours of the
        // first colour set.
        if (goalLine == GoalLineMode.SHOW) {
            val dataList = data?.items() ?: return
            val setting = colorSetting ?: return
            var firstY = 0f
            var done = false
            // The start height comes from the first item whose first goal entry has a startValue.
            // If no such item exists or there are no colour sets, firstY stays 0 and the line
            // starts at y 8.
            dataList.forEach { chartData ->
                if (done) return@forEach
                // 各日付の先頭の値だけを開始点の候補にする
                val valueF = chartData.goalEntries().firstOrNull()?.startValue() ?: return@forEach
                if (setting.colorSets().isNotEmpty()) {
                    // Subtracting 8 before clamping to [0, scaleBottom - 8] and adding 8 back at
                    // lineStartY gives the same [8, scaleBottom] range as the other plots.
                    val statusY =  scaleTop- 8f + ((scaleBottom- scaleTop) - (scaleBottom- scaleTop) * ((valueF - minValue) / (maxValue - minValue)))
                    firstY = MathUtils.clamp(statusY, 0f, scaleBottom- 8f)
                    done = true
                }
            }

            var lineStartX = leftMargin+ barWidth / 2f
            var lineStartY = firstY + 8f

            // Items with no entries, no goalValue or no goal colours are skipped without moving
            // the start point, so the line bridges over them. For item 0 the first segment is
            // vertical, from the start value to its goal value.
            dataList.forEachIndexed { comIndex, chartData ->
                if (chartData.entries().size > 0) {
                    val valueF = chartData.entries()[0]?.goalValue() ?: return@forEachIndexed
                    val colorSet = setting.colorSets().getOrNull(0) ?: return@forEachIndexed
                    val fromColor = colorSet.goalFromColors() ?: return@forEachIndexed
                    val toColor = colorSet.goalToColors() ?: return@forEachIndexed

                    val lineX = leftMargin + columnWidth * comIndex + barWidth / 2f
                    val statusY = scaleTop + ((scaleBottom- scaleTop) - (scaleBottom- scaleTop) * ((valueF - minValue) / (maxValue - minValue)))
                    val lineEndY = MathUtils.clamp(statusY, 8f, scaleBottom)

                    curveRenderer.setGradientLine(
                        PointF(lineStartX, lineStartY),
                        PointF(lineX, lineEndY),
                        fromColor,
                        toColor,
                        2f
                    )
                    curveRenderer.draw(canvas)

                    // The end of this segment becomes the start of the next one.
                    lineStartX = lineX
                    lineStartY = lineEndY
                }
            }
        }
    }

   private fun drawCurves(canvas: Canvas) {

        // The first pass draws every line segment. The second pass draws markers only for the
        // selected item, so those markers sit on top of all lines.
        forEachSeries(canvas = canvas, onRender = { curveRenderer.draw(canvas) })
        forEachSeries(canvas = canvas, onRender = {
            val dataList = data?.items()
            if (!dataList.isNullOrEmpty()) {
                val index = data?.selectedIndex()
                // Matches by equality with the selected item, so one dot is drawn for each of its
                // entry values.
                if (index != null && it == dataList[index]) {
                    areaRenderer.draw(canvas)
                }
            }
        })
    }

    private fun forEachSeries(
        canvas: Canvas,
        onRender: (chartData: BarEntry) -> Unit
    ) {

        // Each entry position is one series. lastDotPoints keeps that series' previous x and
        // lastLinePoints its previous y.
        val lastDotPoints = HashMap<Int, Float>()
        val lastLinePoints = HashMap<Int, Float>()
        data?.items()?.forEachIndexed { dateIndex, chartData ->

            chartData.entries().forEachIndexed { colorIndex, entry ->
                val value = entry.value() ?: return@forEachIndexed

                val colorSet = colorSetting?.colorSets()?.getOrNull(colorIndex)

                // Missing colour sets fall back to transparent colours, so those series stay
                // invisible but still use the same layout.
                val darkColor = colorSet?.darkColors() ?: intArrayOf(Color.TRANSPARENT, Color.TRANSPARENT)
                val liteColor = colorSet?.lightColors() ?: intArrayOf(Color.TRANSPARENT, Color.TRANSPARENT)

                val lineX = leftMargin + columnWidth * dateIndex + barWidth/2
                val statusY =  scaleTop+ ((scaleBottom- scaleTop) - (scaleBottom- scaleTop) * ((value - minValue) / (maxValue - minValue)))
                val lineY = MathUtils.clamp(statusY, 8f, scaleBottom)

                // On a series' first point the previous point is the point itself, which gives a
                // zero-length segment.
                val lastDotY = lastDotPoints[colorIndex] ?: lineX
                val lastLineY = lastLinePoints[colorIndex] ?: lineY

                curveRenderer.setGradientLine(
                    PointF(lastDotY, lastLineY),
                    PointF(lineX, lineY),
                    darkColor,
                    liteColor,
                    2f
                )

                // Both renderers are set up before onRender so the callback can draw either of
                // them for the current point.
                areaRenderer.configure(PointF(lineX, lineY), darkColor, liteColor)
                onRender(chartData)

                lastDotPoints[colorIndex] = lineX
                lastLinePoints[colorIndex] = lineY
            }
        }
    }

    /**
     * 凡例
     */
    private fun drawRowLabels(canvas: Canvas) {

        val baseFrame = baseFrame ?: return
        val width = baseFrame.width() / density
        val height = baseFrame.height() / density
        val viewHeight = height

        val labelList =  data?.labels()
        // 凡例の行数
        var labelListSize = labelList?.count { it.startsRow() } ?: 0
        // Row height is a fixed share of the view height. With height 190, a row is 30 and half a
        // row is 15, so two rows give contentOffsetY = 75.
        val viewDouble = (viewHeight * 0.15789).toFloat()
        val viewDoubleHalf = viewDouble / 2
        contentOffsetY = (labelListSize).toFloat() * viewDouble + viewDoubleHalf

        canvas.save()
        if (labelList != null) {
            // Labels are laid out in reverse from the right edge. Each one moves the canvas left
            // by its text width plus 36, so the labels in a row pack from right to left.
            labelList.indices.reversed().forEach { i ->
                val colorSet = colorSetting?.colorSets()?.getOrNull(i)
                val darkColor = colorSet?.darkColors() ?: intArrayOf(Color.TRANSPARENT, Color.TRANSPARENT)
                val liteColor = colorSet?.lightColors() ?: intArrayOf(Color.TRANSPARENT, Color.TRANSPARENT)
                val start = PointF(width, viewDouble * maxOf(0, labelListSize) + viewDoubleHalf)
                val end = PointF().apply {
                    set(start)
                    offset(20f, 0f)
                }
                val context = labelList[i].text()
                // When row 0 is reached and the goal line is shown, the goal legend takes the
                // right end of that row. Space is reserved once, and the counter drops to -1 so it
                // cannot be reserved again.
                if (labelListSize == 0 && goalLine == GoalLineMode.SHOW) {
                    val paint = Paint().apply {
                        textSize = 14f
                    }
                    val width = measureTextWidth(paint, "\u76ee\u6a19\u30e9\u30a4\u30f3")
                    canvas.translate(-(17 + width + 19), 0f)
                    labelListSize--
                }
                val paint = Paint().apply {
                    textSize = 14f
                }
                val width = measureTextWidth(paint, context)
                canvas.translate(-(17 + width + 19), 0f)
                labelRenderer.setLine(start, end, darkColor, liteColor, context)
                labelRenderer.draw(canvas)

                // A row break clears the horizontal offset by restoring and re-saving the canvas,
                // then moves up one row.
                if (labelList[i].breaksRow()) {
                    canvas.restore()
                    canvas.save()
                    labelListSize--
                    if (labelListSize == 0 && goalLine == GoalLineMode.SHOW) {
                        canvas.translate(-(17 + measureTextWidth(paint, "\u76ee\u6a19\u30e9\u30a4\u30f3") + 19), 0f)
                        labelListSize--
                    }
                }
            }
        }

        canvas.restore()

        // The goal legend is drawn last at the right end of row 0. It is skipped when the first
        // colour set has no goal colours.
        if (goalLine == GoalLineMode.SHOW) {
            val darkColor = colorSetting?.colorSets()?.getOrNull(0)?.goalFromColors()
            val liteColor = colorSetting?.colorSets()?.getOrNull(0)?.goalToColors()

            if (darkColor == null || liteColor == null) return
            val start = PointF(width, viewDoubleHalf)
            val end = PointF().apply {
                set(start)
                offset(20f, 0f)
            }
            val paint = Paint().apply {
                textSize = 14f
            }
            val textWidth = measureTextWidth(paint, "\u76ee\u6a19\u30e9\u30a4\u30f3")

            canvas.save()
            canvas.translate(-(17 + textWidth + 19), 0f)

            labelRenderer.setLine(start, end, darkColor, liteColor, "\u76ee\u6a19\u30e9\u30a4\u30f3")
            labelRenderer.draw(canvas)
            canvas.restore()
        }
    }

    private fun drawDateLabels(canvas: Canvas) {
        val dataList = data?.items() ?: return
        if (dataList.isNotEmpty()) {
            val paint = Paint().apply {
                color = Color.parseColor("#616161")
                textSize = 12f
                isAntiAlias = true
            }
            val sdf: DateFormat = SimpleDateFormat("yyyy\u5e74M\u6708")
            // The first and last items' year and month are drawn under the bottom grid row. One is
            // left-aligned at x 8 and the other right-aligned 8 before the right edge.
            val startDateStr = sdf.format(dataList[0].date())
            canvas.drawText(
                startDateStr,
                8f,
                scaleBottom+ measureTextHeight(paint, startDateStr) + 16f,
                paint
            )

            val dateStr = sdf.format(dataList[dataList.size - 1].date())
            canvas.drawText(
                dateStr,
                widthDp - measureTextWidth(paint, dateStr) - 8,
                scaleBottom+ measureTextHeight(paint, dateStr) + 16f,
                paint
            )
        }
    }

     private fun drawGridLines(canvas: Canvas) {
         // Resets the range so that it is rebuilt only from this draw's row values.
         minValue = Float.MAX_VALUE
         maxValue = 0f
         scaleTop = topMargin
         scaleBottom = 0f
         for (row in 0 until gridRowCount) {
             val unit = data?.title().orEmpty()
             // Row 0 is the top row and takes the last scale value. Rows beyond scaleValues get
             // value 0 and no label, and that 0 also pulls minValue down to 0.
             val (valueText, valueLabel) = if (scaleValues.size > row) {
                 val baseValue = scaleValues[scaleValues.size - 1 - row]
                 // With the body temperature scale, the bottom row, which holds the first scale
                 // value, keeps its value but has no text.
                 val label = if (calculateScale == CalcScale.BODY_TEMPERATURE_MIN_MAX &&
                     row == scaleValues.size - 1
                 ) {
                     ""
                 } else {
                     decimalPoint.format(baseValue) + unit
                 }
                 baseValue to label
             } else {
                 0f to ""
             }

             val statusY = scaleTop+ rowSpacing * row

             // The min and max of the drawn row values define the scale that every later
             // value-to-y mapping uses.
             minValue = minOf(minValue, valueText)
             maxValue = maxOf(maxValue, valueText)
             scaleBottom = maxOf(scaleBottom, statusY)

             horizontalGrid.setup(PointF(8f, statusY), PointF(widthDp - 8, statusY), valueLabel)
             horizontalGrid.draw(canvas)
         }
     }

    /**
     * 垂直グリッド線を描画します。
     */
    private fun drawVerticalLines(canvas: Canvas) {
        data?.items()?.forEachIndexed { i, _ ->
            val statusX = leftMargin + columnWidth * 1 * i + barWidth / 2
            verticalGrid.configure(PointF(statusX, 0f), PointF(statusX, scaleBottom), "")
            verticalGrid.draw(canvas)
        }
    }

   private fun computeLayout() {
        contentOffsetY = 0f

        // Width and height are converted to dp. baseFrame is preferred, and the view size is used
        // when it is null.
        density = this.resources.displayMetrics.density
        widthDp = (baseFrame?.width() ?: this.width) / density
        heightDp = (baseFrame?.height() ?: this.height) / density

        gridRowCount = rowCount.count()

        topMargin = heightDp * 0.1278f
        bottomMargin = heightDp * 0.152866f
        // With heightDp 314 and 7 rows, the margins are about 40.1 and 48.0 and the row spacing is
        // about 37.6. A single row divides by zero.
        rowSpacing = (heightDp - topMargin - bottomMargin) / (gridRowCount - 1)

        leftMargin = widthDp * 0.216f
        rightMargin = widthDp * 0.128f
        // With widthDp 360 and 7 items, columnWidth is about 33.7 and barWidth about 23.0. With no
        // items the division is by 0.
        columnWidth = ((widthDp - leftMargin - rightMargin) / (data?.items()?.size ?: 0))
        barWidth = columnWidth * 0.6829f

        // The range fields are reset here as well as in drawGridLines.
        minValue = Float.MAX_VALUE
        maxValue = 0f
        scaleTop = topMargin
        scaleBottom = 0f

        scaleValues = if (calculateScale == CalcScale.BODY_TEMPERATURE_MIN_MAX) {
            RoundingTables.bodyTemperatureSeries(rowCount = rowCount, data = data)
        } else if (calculateScale == CalcScale.COMMON_MIN_MAX) {
            // Only the 7-row layout passes -12 as bottomLineRound. Any other calculateScale leaves
            // the grid without values, so all rows are drawn at value 0.
            val shiftMinDown12Units = if (rowCount == RowCount.RC_7) {
                -12
            } else {
                0
            }
            RoundingTables.commonSeries(
                rowCount = rowCount,
                data = data,
                bottomLineRound = shiftMinDown12Units,
                isStepCount = true
            )
        } else if (calculateScale == CalcScale.ZERO_AND_SCALE) {
            RoundingTables.zeroAndScaleSeries(rowCount = rowCount, data = data)
        } else {
            emptyList()
        }
    }

    override fun drawContent(canvas: Canvas) {
        computeLayout()

        // Everything after this call is drawn in dp units.
        canvas.scale(density, density)

        // This must run before the translate, because it sets contentOffsetY.
        drawRowLabels(canvas)

        canvas.save()
        canvas.translate(0f, contentOffsetY)
        // drawGridLines must run before the plots, because it fills minValue, maxValue and
        // scaleBottom, which computeLayout left at their reset values.
        drawGridLines(canvas)
        drawGoalLine(canvas)
        drawCurves(canvas)
        drawVerticalLines(canvas)
        drawSelectedTooltip(canvas)
        drawDateLabels(canvas)
        canvas.restore()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Consumes every touch without acting on it, so the preview does not react to touches.
        return true
    }
}
