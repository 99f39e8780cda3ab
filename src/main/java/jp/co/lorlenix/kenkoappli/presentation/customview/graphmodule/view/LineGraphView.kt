/*
 * Draws a line chart in dp units: each drawContent call rebuilds the layout from the current size,
 * scales the canvas by the display density, then paints its layers from back to front. The grid
 * pass does more than draw, since it also fills minValue, maxValue and plotBottom, which the goal
 * line, focus box, points and labels all read afterwards. Every value is mapped linearly so that
 * maxValue sits at plotTop and minValue at plotBottom, then clamped into the plot. The painter
 * fields are reused for every shape, so each one is configured with coordinates and colors right
 * before it is drawn.
 */
package jp.co.lorlenix.kenkoappli.presentation.customview.graphmodule.view

import androidx.core.math.MathUtils
import app.chart.config.CalcScale
import app.chart.config.DateRange
import app.chart.config.DecimalPoint
import app.chart.config.GoalLineMode
import app.chart.config.RowCount
import app.chart.BarEntry
import app.chart.overlay.CaptionedLine
import app.chart.overlay.CenteredCaptionLine
import app.chart.overlay.DashedLine
import app.chart.overlay.DotShape
import app.chart.overlay.GradientDotMarker
import app.chart.overlay.GradientRect
import app.chart.overlay.LabeledLine
import app.chart.overlay.TagShape
import app.chart.overlay.TextLabel
import app.graph.RoundingTables
import app.pool.PointVisitor
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.math.max

/**
 * 折れ線グラフビュー
 *
 * 目標線、データポイントの折れ線、日付ラベル、凡例を描画します。
 */
class LineGraphView(
    context: Context,
    attrs: AttributeSet
) : GraphView(context, attrs) {

    // 描画用カスタムオブジェクト
    private val gridPainter = CaptionedLine()
    private val axisLabelPainter = CenteredCaptionLine()
    private val valueLabelPainter = TagShape()
    private val linePainter = DashedLine()
    private val pointPainter = GradientDotMarker()
    private val markerPainter = DotShape()
    private val focusPainter = GradientRect()
    private val unitLabelPainter = TextLabel()
    private val legendPainter = LabeledLine()

    /**
     * View size divided by density, because drawContent scales the canvas so every later
     * coordinate is in dp.
     */
    private var viewWidthDp = 0f
    private var viewHeightDp = 0f

    /**
     * Column geometry from updateLayout; columnWidth is the plot width over the column count, and
     * barWidth / 2 is the centre offset of a point inside its column.
     */
    private var columnWidth = 0f
    private var barWidth = 0f
    private var highlightWidth = 0f
    private var leftMargin = 0f
    private var rightMargin = 0f
    private var topY = 0f
    private var bottomMargin = 0f
    /**
     * plotTop is reset to topY, and plotBottom becomes the y of the lowest grid row, which
     * drawGridLines finds.
     */
    private var plotTop = 0f
    private var plotBottom = 0f
    /**
     * Range of the drawn scale, rebuilt row by row in drawGridLines; maxValue starts at 0, so it
     * never ends below 0.
     */
    private var minValue = 0f
    private var maxValue = 0f
    private var rowSpacing = 0f
    private var density = 0f

    private var gridRowCount = 0
    private var columnCount = 0

    /**
     * Scale values for the grid rows; the last element labels the top row.
     */
    private var scaleValues: List<Float> = emptyList()

    /**
     * The order matters because drawGridLines must set minValue, maxValue and plotBottom before
     * any y is mapped, and later layers paint over earlier ones.
     */
    override fun drawContent(canvas: Canvas) {
        updateLayout()
        canvas.scale(density, density)

        drawGridLines(canvas)
        drawGoalLine(canvas)
        drawFocusHighlight(canvas)
        drawAllLayers(canvas)
        drawDateLabels(canvas)
        drawLegend(canvas)
    }

    /**
     * Example: a 375 x 314 dp frame gives leftMargin 81, rightMargin 48, and with 7 columns
     * columnWidth ≈ 35.14, barWidth ≈ 24.0 and highlightWidth ≈ 36.0; topY ≈ 40.1 and bottomMargin
     * ≈ 48.0, so 5 grid rows are ≈ 56.5 dp apart.
     */
    private fun updateLayout() {
        val frame = baseFrame
        density = resources.displayMetrics.density
        // If baseFrame is set it takes precedence over the view's own size, and the same frame
        // places the legend.
        viewWidthDp = (frame?.width() ?: width) / density
        viewHeightDp = (frame?.height() ?: height) / density
        gridRowCount = rowCount.count
        columnCount = dateRange.columnCount
        val count = columnCount

        topY = viewHeightDp * 0.1278f
        bottomMargin = viewHeightDp * 0.152866f
        rowSpacing = (viewHeightDp - topY - bottomMargin) / (gridRowCount - 1)

        leftMargin = viewWidthDp * 0.216f
        rightMargin = viewWidthDp * 0.128f
        columnWidth = (viewWidthDp - leftMargin - rightMargin) / count
        barWidth = columnWidth * 0.6829f
        highlightWidth = barWidth * 1.5f

        // Reset here, and drawGridLines resets them again, so each draw starts from a clean range.
        minValue = Float.MAX_VALUE
        maxValue = 0f
        plotTop = topY
        plotBottom = 0f

        // The scale mode selects the RoundingTables series; any other mode leaves the list empty,
        // so every grid row gets 0 and no label.
        scaleValues = when (calculateScale) {
            CalcScale.BODY_TEMPERATURE_MIN_MAX ->
                RoundingTables.bodyTemperatureSeries(rowCount, data)
            CalcScale.COMMON_MIN_MAX ->
                RoundingTables.commonSeries(
                    rowCount,
                    data,
                    when (rowCount) {
                        // The third argument is -12 only for seven rows; every other row count
                        // passes 0.
                        RowCount.RC_7 -> -12
                        else -> 0
                    },
                    false
                )
            CalcScale.ZERO_AND_SCALE ->
                RoundingTables.zeroAndScaleSeries(rowCount, data)
            else -> emptyList()
        }
    }

    /**
     * Row 0 lies at plotTop and each next row is rowSpacing lower. Example: scaleValues [35, 36,
     * 37] with 3 rows put 37 at the top and 35 at the bottom, giving minValue 35, maxValue 37 and
     * plotBottom = plotTop + 2 * rowSpacing.
     */
    private fun drawGridLines(canvas: Canvas) {
        minValue = Float.MAX_VALUE
        maxValue = 0f
        plotTop = topY
        plotBottom = 0f
        for (row in 0 until gridRowCount) {
            var scaleValue = 0f
            var label = ""
            // If scaleValues has fewer entries than rows, the extra rows keep value 0 and an empty
            // label, and that 0 still enters minValue.
            if (scaleValues.size > row) {
                val topIndex = scaleValues.size - 1
                scaleValue = scaleValues[topIndex - row]
                // In body temperature mode the top row is drawn without its label.
                label = if (calculateScale == CalcScale.BODY_TEMPERATURE_MIN_MAX &&
                    row == 0
                ) {
                    ""
                } else {
                    decimalPoint.format(scaleValue)
                }
            }
            val yPos = plotTop + row * rowSpacing
            minValue = minOf(minValue, scaleValue)
            maxValue = maxOf(maxValue, scaleValue)
            plotBottom = maxOf(plotBottom, yPos)
            // Each grid line runs the full width minus 8 dp on both sides, not only the plot area.
            gridPainter.setup(
                PointF(8f, yPos),
                PointF(viewWidthDp - 8f, yPos),
                label
            )
            gridPainter.draw(canvas)
        }
    }

    /**
     * Draws one value tag, then one gradient polyline through each column's target. Example with
     * plotTop 40, plotBottom 266, min 35 and max 37: a goal of 36 maps to 40 + 226 − 226 × 0.5 =
     * 153.
     */
    private fun drawGoalLine(canvas: Canvas) {
        var displayY = 0f
        if (goalLine == GoalLineMode.SHOW) {
            data?.series?.let { seriesList ->
                colorSetting?.let { settings ->
                    for (series in seriesList) {
                        // Only the first series with a goal value and both label colors gets a
                        // tag, and the break stops after it; if none has one, displayY stays 0.
                        val goalValue = series.goals.firstOrNull()?.targetLabelValue ?: continue
                        val colorPair = settings.colors.firstOrNull() ?: continue
                        val startColor = colorPair.goalLabelStartColor ?: continue
                        val endColor = colorPair.goalLabelEndColor ?: continue
                        // The tag sits 8 dp above the mapped y, clamped to 0..plotBottom − 8.
                        displayY = MathUtils.clamp(
                            plotTop - 8f + (plotBottom - plotTop - (plotBottom - plotTop) * ((goalValue - minValue) / (maxValue - minValue))),
                            0f,
                            plotBottom - 8f
                        )
                        val labelCenter = PointF(0f, displayY)
                        val labelText = DecimalPoint.DP_1.format(goalValue)
                        // Commas are removed from the formatted value before it is shown.
                        valueLabelPainter.setup(labelCenter, startColor, endColor, Regex(",").replace(labelText, ""))
                        valueLabelPainter.draw(canvas)
                        break
                    }
                    // The polyline starts at x 42, 8 dp below the tag's y, so the first segment
                    // joins the tag to the first target.
                    var prevX = 42f
                    var prevY = displayY + 8f
                    var startColor: IntArray? = null
                    var endColor: IntArray? = null
                    for (i in seriesList.indices) {
                        // Series beyond columnCount are not drawn; at the first one the tail
                        // segment is drawn and the method returns, so the tail in the last-index
                        // branch is not drawn a second time.
                        if (i >= columnCount) {
                            if (startColor != null && endColor != null) {
                                linePainter.setGradientLine(
                                    PointF(prevX, prevY),
                                    PointF(prevX + barWidth / 2 + 14.5f, prevY),
                                    startColor,
                                    endColor,
                                    4f
                                )
                                linePainter.draw(canvas)
                            }
                            return
                        }
                        val series = seriesList[i]
                        // Only the first point's targetValue in each column is used; a column
                        // without it is skipped and the next segment joins across it.
                        if (series.points.isNotEmpty()) {
                            val value = series.points[0].targetValue
                            if (value != null) {
                                val colorPair = settings.colors.firstOrNull()
                                val start = colorPair?.goalLineStartColor
                                val end = colorPair?.goalLineEndColor
                                if (start != null && end != null) {
                                    val nextX = leftMargin + columnWidth * i + barWidth / 2
                                    val nextY =
                                        plotTop + (plotBottom - plotTop - (plotBottom - plotTop) * (value - minValue) / (maxValue - minValue))
                                    startColor = start
                                    endColor = end
                                    // Targets are clamped to 8..plotBottom, unlike the tag's
                                    // range.
                                    val clampedY = MathUtils.clamp(nextY, 8f, plotBottom)
                                    linePainter.setGradientLine(
                                        PointF(prevX, prevY),
                                        PointF(nextX, clampedY),
                                        start,
                                        end,
                                        4f
                                    )
                                    linePainter.draw(canvas)
                                    prevX = nextX
                                    prevY = clampedY
                                }
                            }
                        }
                        // After the last series, a flat tail extends barWidth / 2 + 14.5 dp to the
                        // right of the last target.
                        if (startColor != null && endColor != null && i == seriesList.size - 1) {
                            linePainter.setGradientLine(
                                PointF(prevX, prevY),
                                PointF(prevX + barWidth / 2 + 14.5f, prevY),
                                startColor,
                                endColor,
                                4f
                            )
                            linePainter.draw(canvas)
                        }
                    }
                }
            }
        }
    }

    /**
     * Draws a box behind the focused column, from y 0 down to plotBottom. With barWidth 24 and
     * highlightWidth 36 it reaches 6 dp past the bar on each side.
     */
    private fun drawFocusHighlight(canvas: Canvas) {
        data?.series?.let { seriesList ->
            for (i in seriesList.indices) {
                if (i >= columnCount) break
                val series = seriesList[i]
                // Compared by identity, so only the exact focused object is matched, not an equal
                // copy.
                if (focus != null && focus === series) {
                    // Without focus colors the box is drawn with {0, 0}.
                    val color = colorSetting?.focusColors ?: intArrayOf(0, 0)
                    val rect = RectF(
                        leftMargin + columnWidth * i - (highlightWidth - barWidth) / 2,
                        0f,
                        leftMargin + columnWidth * i + highlightWidth - (highlightWidth - barWidth) / 2,
                        plotBottom
                    )
                    focusPainter.setColors(rect, color, color)
                    focusPainter.draw(canvas)
                }
            }
        }
    }

    /**
     * Three passes over the same geometry, so all lines sit under all dots and the same-date
     * markers are on top.
     */
    private fun drawAllLayers(canvas: Canvas) {
        drawSeriesPoints(canvas) { linePainter.draw(canvas) }
        drawSeriesPoints(canvas) { pointPainter.draw(canvas) }
        drawSeriesPoints(canvas) { point ->
            point?.let {
                // The argument is the column's series entry; the marker is drawn only where
                // isSameGraphDate accepts its date.
                if (isSameGraphDate(it.date)) {
                    markerPainter.draw(canvas)
                }
            }
        }
    }

    /**
     * Every point in every column is mapped and all three painters are configured, and drawCall
     * then decides which one to draw. The maps keyed by entryIndex hold the previous point of each
     * line, so point k of one column joins point k of the previous column that had a value.
     */
    private fun drawSeriesPoints(canvas: Canvas, drawCall: PointVisitor<BarEntry>) {
        val xPositions = HashMap<Int, Float>()
        val yPositions = HashMap<Int, Float>()

        data?.series?.let { seriesList ->
            for (i in seriesList.indices) {
                if (i >= columnCount) break
                val series = seriesList[i]
                series.points.forEachIndexed { entryIndex, dataPoint ->
                    dataPoint?.value?.let { value ->
                        val colorPair = colorSetting?.colors?.getOrNull(entryIndex)
                        var startColor = intArrayOf(0, 0)
                        var endColor = startColor
                        val targetValue = dataPoint.targetValue
                        // When the goal is shown and the target is above the value, the below-goal
                        // colors are used.
                        if (goalLine == GoalLineMode.SHOW && targetValue != null && targetValue > value) {
                            startColor = colorPair?.belowGoalStartColor ?: startColor
                            endColor = colorPair?.belowGoalEndColor ?: endColor
                        } else {
                            startColor = colorPair?.lineStartColor ?: startColor
                            endColor = colorPair?.lineEndColor ?: endColor
                        }
                        val centerX = leftMargin + columnWidth * i + barWidth / 2
                        val centerY =
                            plotTop + (plotBottom - plotTop - (plotBottom - plotTop) * ((value - minValue) / (maxValue - minValue)))
                        val clampedY = MathUtils.clamp(centerY, 8f, plotBottom)
                        // A line's first point has no previous one, so its segment starts and ends
                        // at the same place.
                        val previousX = xPositions[entryIndex] ?: centerX
                        val previousY = yPositions[entryIndex] ?: clampedY
                        linePainter.setGradientLine(
                            PointF(previousX, previousY),
                            PointF(centerX, clampedY),
                            startColor,
                            endColor,
                            2f
                        )
                        pointPainter.configure(
                            PointF(centerX, clampedY),
                            startColor,
                            endColor
                        )
                        markerPainter.setColors(
                            PointF(centerX, clampedY),
                            startColor,
                            endColor
                        )
                        // The column's series is passed to drawCall, not the point.
                        drawCall.accept(series)
                        xPositions[entryIndex] = centerX
                        yPositions[entryIndex] = clampedY
                    }
                }
            }
        }
    }

    /**
     * Draws the date labels in one of three layouts, chosen by dateRange, each at a column centre.
     */
    private fun drawDateLabels(canvas: Canvas) {
        val bars = data?.series
        if (dateRange == DateRange.THREE_MONTH) {
            for (i in 0 until columnCount) {
                // THREE_MONTH: every column that has data is configured and drawn, but only the
                // 1st and 15th of the month get text, formatted as M/d in the calendar's time
                // zone.
                val entry = if (bars != null && i < bars.size) bars[i] else null
                entry?.let {
                    var dateText = ""
                    val cal = createTokyoCalendar()
                    cal.time = it.date
                    val day = cal[Calendar.DAY_OF_MONTH]
                    if (day == 1 || day == 15) {
                        dateText = SimpleDateFormat("M/d").apply { timeZone = cal.timeZone }.format(it.date)
                    }
                    val xPos = leftMargin + 1f * columnWidth * i + barWidth / 2
                    axisLabelPainter.configure(PointF(xPos, 0f), PointF(xPos, plotBottom), dateText)
                    axisLabelPainter.draw(canvas)
                }
            }
        } else if (dateRange == DateRange.MONTHLY) {
            for (labelIndex in dateRange.labels.indices) {
                val lastIndex = dateRange.labels.size - 1
                var labelText = dateRange.labels[labelIndex]
                // The last monthly label is cleared when the month of the first entry has fewer
                // than 30 days.
                if (labelIndex == lastIndex && bars != null) {
                    bars.firstOrNull()?.let { entry ->
                        val cal = createTokyoCalendar()
                        cal.time = entry.date
                        val maxDay = cal.getActualMaximum(Calendar.DAY_OF_MONTH)
                        if (maxDay < 30) labelText = ""
                    }
                }
                // Example: 31 columns and 7 labels give step 5, so label k goes to column max(5k −
                // 1, 0): 0, 4, 9, 14, 19, 24, 29.
                val step = Math.ceil(columnCount.toDouble() / dateRange.labels.size).toInt()
                val xPos = leftMargin + columnWidth * max(step * labelIndex - 1, 0) + barWidth / 2
                axisLabelPainter.configure(PointF(xPos, 0f), PointF(xPos, plotBottom), labelText)
                axisLabelPainter.draw(canvas)
            }
        } else {
            for (labelIndex in dateRange.labels.indices) {
                val labelText = dateRange.labels[labelIndex]
                // Example: 7 columns and 7 labels give step 1, so each label sits on its own
                // column.
                val step = Math.ceil(columnCount.toDouble() / dateRange.labels.size).toInt()
                val xPos = leftMargin + columnWidth * step * labelIndex + barWidth / 2
                axisLabelPainter.configure(PointF(xPos, 0f), PointF(xPos, plotBottom), labelText)
                axisLabelPainter.draw(canvas)
            }
        }
    }

    /**
     * Without baseFrame nothing is drawn. The unit text goes at the bottom-left, and the legend
     * items run leftward from the frame's right edge, because each item shifts the canvas left by
     * 17 + text width + 19 dp. Example: a 60 dp label moves the next one 96 dp.
     */
    private fun drawLegend(canvas: Canvas) {
        val frame = baseFrame ?: return
        val contentHeight = frame.height() / density
        val startXDp = (frame.width() / density).toFloat()
        val startYDp = contentHeight.toFloat()

        val seriesData = data
        val labels = seriesData?.labels
        val series = seriesData?.series
        val displayUnit = seriesData?.unit ?: ""
        val unitLabel = "単位 : $displayUnit"

        val unitPaint = Paint().apply {
            textSize = 12f
        }
        unitLabelPainter.configure(
            PointF(
                8f,
                startYDp - measureTextHeight(unitPaint, unitLabel) / 2.toFloat()
            ),
            unitLabel
        )
        unitLabelPainter.draw(canvas)

        // The row offset is a fixed fraction of the frame height, and labelIndex picks the row.
        val lineStep = (startYDp * 0.15789).toFloat()
        // labelIndex starts at the number of labels that wrap and then counts down as rows are
        // finished.
        var labelIndex = 0
        labels?.forEach {
            if (it.wrapsLine) {
                labelIndex++
            }
        }

        canvas.save()
        // Labels and colors are both reversed, so each label keeps its own color pair while items
        // are drawn from right to left.
        labels?.reversed()?.forEachIndexed { labelPosition, item ->
            val settings = colorSetting?.colors?.reversed()?.getOrNull(labelPosition)
            val startColor = settings?.lineStartColor ?: intArrayOf(0, 0)
            val endColor = settings?.lineEndColor ?: intArrayOf(0, 0)
            // A negative labelIndex is clamped to row 0.
            val lineStart = PointF(startXDp, startYDp + max(0, labelIndex) * lineStep)
            val lineEnd = PointF().apply { set(lineStart); offset(20f, 0f) }
            val legendText = item.text

            // 目標の凡例と同じ行では、その幅の分だけ左へずらす
            if (labelIndex == 0 && goalLine == GoalLineMode.SHOW) {
                val targetValue = series?.firstOrNull()?.goals?.firstNotNullOfOrNull { it.targetLabelValue }

                targetValue?.let { value ->
                    val formatted = DecimalPoint.DP_1.format(value)
                    val goalText = "目標 : " + Regex(",").replace(formatted, "")
                    val goalPaint = Paint().apply { textSize = 14f }
                    canvas.translate(-(17 + measureTextWidth(goalPaint, goalText) + 19f), 0f)
                    labelIndex--
                }
            }

            val legendPaint = Paint().apply { textSize = 14f }
            canvas.translate(-(17 + measureTextWidth(legendPaint, legendText) + 19f), 0f)
            legendPainter.setLine(lineStart, lineEnd, startColor, endColor, legendText)
            legendPainter.draw(canvas)

            // A label that starts a line undoes the leftward shifts so the next row starts again
            // at the right edge.
            if (item.startsLine) {
                canvas.restore()
                canvas.save()
                val nextIndex = labelIndex - 1
                val targetValue = if (nextIndex == 0 && goalLine == GoalLineMode.SHOW) {
                    series?.firstOrNull()?.goals?.firstNotNullOfOrNull { it.targetLabelValue }
                } else {
                    null
                }

                if (targetValue != null) {
                    val formatted = DecimalPoint.DP_1.format(targetValue)
                    val goalText = "目標 : " + Regex(",").replace(formatted, "")
                    canvas.translate(-(17 + measureTextWidth(legendPaint, goalText) + 19f), 0f)
                    // When the next row is row 0 and a goal exists, that row is first shifted by
                    // the goal text's width, and the index drops by two.
                    labelIndex -= 2
                } else {
                    labelIndex = nextIndex
                }
            }
        }
        canvas.restore()

        // The goal legend is drawn last, on row 0, at the rightmost slot, using its own save and
        // restore so the shift does not carry over.
        if (goalLine == GoalLineMode.SHOW) {
            val startColor = colorSetting?.colors?.getOrNull(0)?.goalLineStartColor
            val endColor = colorSetting?.colors?.getOrNull(0)?.goalLineEndColor
            if (startColor != null && endColor != null && series != null) {
                val value = series.firstOrNull()?.goals?.firstNotNullOfOrNull { it.targetLabelValue } ?: return
                val target = DecimalPoint.DP_1.format(value)
                val goalText = "目標 : " + Regex(",").replace(target, "")
                val lineStart = PointF(startXDp, startYDp)
                val lineEnd = PointF().apply { set(lineStart); offset(20f, 0f) }
                val goalPaint = Paint().apply { textSize = 14f }
                canvas.save()
                canvas.translate(-(17 + measureTextWidth(goalPaint, goalText) + 19f), 0f)
                legendPainter.setLine(lineStart, lineEnd, startColor, endColor, goalText)
                legendPainter.draw(canvas)
                canvas.restore()
            }
        }
    }

}
