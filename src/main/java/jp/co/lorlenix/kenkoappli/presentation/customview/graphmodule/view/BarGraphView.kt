/*
 * Draws a stacked bar chart onto a Canvas, working in density-independent units because
 * drawContent scales the canvas by the display density. Each pass first recomputes the layout and
 * the scale values. It then draws in a fixed order: grid lines with scale labels, the goal line,
 * the highlight behind the focused bar, the bars, the date labels, and finally the unit and
 * legends. The grid step also records minValue, maxValue and chartBottom. Every later step maps
 * data values to y through those fields, so it relies on the grid having been drawn earlier in the
 * same pass. The painter objects are shared fields: each is configured and then drawn before the
 * next use.
 */
package jp.co.lorlenix.kenkoappli.presentation.customview.graphmodule.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet
import androidx.core.math.MathUtils
import app.chart.overlay.CaptionedLine
import app.chart.overlay.CenteredCaptionLine
import app.chart.overlay.DashedLine
import app.chart.overlay.GradientLabelBox
import app.chart.overlay.GradientRect
import app.chart.overlay.GradientRoundRect
import app.chart.overlay.LabeledLine
import app.chart.overlay.TagShape
import app.chart.overlay.TextLabel
import app.chart.ChartColors
import app.chart.ColorSetting
import app.graph.RoundingTables
import app.chart.config.CalcScale
import app.chart.config.DateRange
import app.chart.config.GoalLineMode
import app.chart.config.RowCount
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.math.ceil

/** 積み上げの段ごとの色（ColorSetting の系列の色） */
private val ColorSetting.barColors: List<ChartColors> get() = colors

/**
 * Bar chart view whose geometry fields are recomputed on every draw, so they are only meaningful
 * during a drawContent pass.
 */
class BarGraphView(context: Context, attrs: AttributeSet) : GraphView(context, attrs) {
    /**
     * Painters are reused for every element they draw, so each setup or configure call overwrites
     * the previous element's geometry and colors.
     */
    private val unitPainter = TextLabel()
    private val valuePainter = TagShape()
    private val gridPainter = CaptionedLine()
    private val linePainter = DashedLine()
    private val barPainter = GradientRect()
    private val roundBarPainter = GradientRoundRect()
    private val dateLabelPainter = CenteredCaptionLine()
    private val labelBoxPainter = GradientLabelBox()
    private val goalLabelPainter = LabeledLine()

    /**
     * Layout fields below are in canvas units after the density scale, that is, pixel sizes
     * divided by density.
     */
    private var viewHeight: Float = 0.0F
    private var gridRowCount: Int = 0
    private var barCount: Int = 0
    private var topMargin: Float = 0.0F
    private var bottomMargin: Float = 0.0F
    private var gridStep: Float = 0.0F
    private var leftMargin: Float = 0.0F
    private var rightMargin: Float = 0.0F
    private var slotWidth: Float = 0.0F
    private var barWidth: Float = 0.0F
    private var labelWidth: Float = 0.0F
    /**
     * Scale values from RoundingTables; drawGridAndValues reads them from the end, so the last
     * value labels the top grid line.
     */
    private var values: List<Float> = listOf()
    /**
     * minValue and maxValue hold the range the grid covered, and every value-to-y mapping divides
     * by their difference.
     */
    private var minValue = Float.MAX_VALUE
    private var maxValue: Float = 0.0F
    /**
     * chartTop is the y of the first grid line and chartBottom the y of the last one, once
     * drawGridAndValues has run.
     */
    private var chartTop: Float = 0.0F
    private var chartBottom: Float = 0.0F
    private var density: Float = 0.0F
    private var viewWidth: Float = 0.0F
    /**
     * Extra top offset added to topMargin; the focus highlight also starts at this y.
     */
    val CENTER_MARK: Float = 20.0F

    override fun drawContent(canvas: Canvas) {
        // Layout must be refreshed first because the view or baseFrame size and the data may have
        // changed since the last draw.
        setupLayout()
        canvas.scale(this.density, this.density)

        // Must run before the goal line and the bars, because it sets the range and chartBottom
        // they map values against.
        drawGridAndValues(canvas)
        drawGoalLine(canvas)
        // The highlight is drawn before the bars so that the bars paint over it and it only shows
        // around them.
        drawFocusedBar(canvas)
        drawBars(canvas)
        drawDateLabels(canvas)
        drawUnitAndLabels(canvas)
    }

    /**
     * 描画領域の大きさと目盛りの値を求める
     */
    private fun setupLayout() {
        this.density = resources.displayMetrics.density
        // baseFrame, when present, decides the drawing size instead of the view's own size;
        // dividing by density matches the later canvas.scale.
        this.viewWidth = (this.baseFrame?.width() ?: width) / this.density
        this.viewHeight = (this.baseFrame?.height() ?: height) / this.density
        this.gridRowCount = rowCount.count
        this.barCount = dateRange.dataCount
        this.topMargin = 0.1278F * this.viewHeight + CENTER_MARK
        this.bottomMargin = 0.152866F * this.viewHeight
        // gridStep spaces gridRowCount lines evenly from topMargin down, so the last line lands at
        // viewHeight - bottomMargin. For example, with a height of 300: topMargin = 38.34 + 20 =
        // 58.34 and bottomMargin = 45.86. With 5 rows, gridStep = 195.8 / 4 = 48.95.
        this.gridStep = (this.viewHeight - this.topMargin - this.bottomMargin) / (this.gridRowCount - 1)
        this.leftMargin = 0.216F * this.viewWidth
        this.rightMargin = 0.128F * this.viewWidth
        // For example, with a width of 360 and 7 bars: leftMargin = 77.76, rightMargin = 46.08,
        // and slotWidth = 236.16 / 7 ≈ 33.74.
        this.slotWidth = (this.viewWidth - this.leftMargin - this.rightMargin) / this.barCount
        // Each bar starts at the left edge of its slot, so its center is leftMargin + slotWidth *
        // i + barWidth / 2; with slotWidth 33.74, barWidth ≈ 23.04.
        this.barWidth = this.slotWidth * 0.6829F
        // Width of the focus highlight, half a bar wider than the bar itself.
        this.labelWidth = this.barWidth * 1.5F
        // The range and chart bounds are reset here and again in drawGridAndValues, so no value
        // from a previous pass survives.
        this.minValue = Float.MAX_VALUE
        this.maxValue = 0.0F
        this.chartTop = this.topMargin
        this.chartBottom = 0.0F

        // The scale series depends on calculateScale; for any other mode the list is empty, and
        // every grid line then gets value 0 and no label.
        this.values = when (this.calculateScale) {
            CalcScale.BODY_TEMPERATURE_MIN_MAX -> {
                RoundingTables.bodyTemperatureSeries(this.rowCount, this.data)
            }
            CalcScale.COMMON_MIN_MAX -> {
                // RowCount.RC_7 passes -12 as the inserted value to commonSeries; every other row
                // count passes 0.
                val insertValue = if (this.rowCount == RowCount.RC_7) -12 else 0
                RoundingTables.commonSeries(this.rowCount, this.data, insertValue, false)
            }
            CalcScale.ZERO_AND_SCALE -> {
                RoundingTables.zeroAndScaleSeries(this.rowCount, this.data)
            }
            else -> listOf()
        }
    }

    /**
     * 目盛り線と目盛りの値を記載し、値の範囲を求める
     */
    private fun drawGridAndValues(canvas: Canvas) {
        this.minValue = Float.MAX_VALUE
        this.maxValue = 0.0F
        this.chartTop = this.topMargin
        this.chartBottom = 0.0F

        // Lines are placed top to bottom, with line i at chartTop + gridStep * i.
        for (i in 0 until this.gridRowCount) {
            var value = 0.0F
            var displayString = ""

            // Lines beyond the number of scale values keep value 0 and an empty label, but they
            // still count toward the min and max.
            if (this.values.size > i) {
                value = this.values[this.values.size - 1 - i]
                // For the body temperature scale, the line holding values[0] (i == values.size -
                // 1) is drawn without a label.
                if (!(this.calculateScale == CalcScale.BODY_TEMPERATURE_MIN_MAX && i == this.values.size - 1)) {
                    displayString = this.decimalPoint.format(value)
                }
            }

            val lineY = this.chartTop + this.gridStep * i
            this.minValue = minOf(this.minValue, value.toFloat())
            // maxValue starts at 0, so the range always includes 0 at the top end, even when every
            // scale value is negative.
            this.maxValue = maxOf(this.maxValue, value.toFloat())
            // After the loop, chartBottom is the y of the last grid line: chartTop + gridStep *
            // (gridRowCount - 1).
            this.chartBottom = maxOf(this.chartBottom, lineY)

            this.gridPainter.setup(
                PointF(8.0F, lineY),
                PointF(this.viewWidth - 8.0F, lineY),
                displayString
            )
            this.gridPainter.draw(canvas)
        }
    }

    /**
     *  目標値ラインを引く。
     */
    private fun drawGoalLine(canvas: Canvas) {
        if (this.goalLine != GoalLineMode.SHOW) return
        // The goal line needs items and a color setting; if either is missing, nothing is drawn.
        val dataList = this.data?.items ?: return
        val cs = this.colorSetting ?: return

        var isDecimal = false
        var labelLineY = 0F

        // 最初の目標値のラベルを描き、その位置を保持しておく。
        for (item in dataList) {
            val target = item.targets.firstOrNull()?.targetValue
            if (target != null) {
                val c = cs.barColors.firstOrNull()
                if (c != null) {
                    val fillColors = c.targetFillColors
                    val strokeColors = c.targetStrokeColors
                    if (fillColors != null && strokeColors != null) {
                        // Maps the target into the plot: y = chartTop + span * (1 - (target - min)
                        // / (max - min)), shifted up 8 and clamped to 0..chartBottom - 8. For
                        // example, with chartTop 58.34, chartBottom 254.14 (span 195.8), range
                        // 0..100 and target 25: 58.34 - 8 + 146.85 = 197.19.
                        val lineY = MathUtils.clamp(
                            this.chartTop - 8.0F +
                                (this.chartBottom - this.chartTop - (this.chartBottom - this.chartTop) * ((target - this.minValue) / (this.maxValue - this.minValue))),
                            0.0F,
                            (this.chartBottom - 8.0F)
                        )

                        labelLineY = lineY
                        valuePainter.setup(
                            PointF(0.0F, lineY),
                            fillColors,
                            strokeColors,
                            Regex(",").replace(decimalPoint.format(target), "")
                        )
                        valuePainter.draw(canvas)
                        isDecimal = true
                    }
                }
            }
            // Only the first item whose first target has a value (and whose first series has
            // target colors) gets a tag.
            if (isDecimal) break
        }

        // Adding back the 8 undoes the tag's upward shift, so the polyline starts at the mapped
        // target height. If no tag was drawn, it starts at y 8.
        labelLineY += 8
        // The goal polyline starts at x 42, left of the first bar, and each goal point is joined
        // to the previous one.
        var prevPoint = PointF(42.0F, labelLineY)
        var fillColors: IntArray? = null
        var strokeColors: IntArray? = null
        for (i in 0 until dataList.size) {
            // Items past barCount are not plotted; the line ends with a horizontal stub from the
            // last goal point, using the last colors seen.
            if (i >= barCount) {
                if (fillColors != null && strokeColors != null) {
                    linePainter.setGradientLine(
                        prevPoint,
                        PointF(prevPoint.x + barWidth / 2 + 14.5F, prevPoint.y),
                        fillColors,
                        strokeColors,
                        4.0F
                    )
                    linePainter.draw(canvas)
                }
                return
            }
            val data = dataList[i]
            val goal = data.stacks.firstOrNull()?.goalValue
            // Items whose first stack has no goal are skipped, so the line runs straight from the
            // previous goal point to the next one.
            if (goal != null) {
                val c = cs.barColors[0]
                val lineFillColors = c.goalLineFillColors
                val lineStrokeColors = c.goalLineStrokeColors
                if (lineFillColors != null && lineStrokeColors != null) {
                    // Uses the same mapping as the bars, unshifted and clamped to 8..chartBottom,
                    // and places the point at the bar's center x.
                    val iconBottom = MathUtils.clamp(
                        this.chartTop + (this.chartBottom - this.chartTop - (this.chartBottom - this.chartTop) * ((goal - this.minValue) / (this.maxValue - this.minValue))),
                        8.0F,
                        this.chartBottom
                    )

                    val cPoint = PointF(leftMargin + slotWidth * i + barWidth / 2, iconBottom)
                    linePainter.setGradientLine(
                        prevPoint,
                        cPoint,
                        lineFillColors,
                        lineStrokeColors,
                        4.0F
                    )
                    linePainter.draw(canvas)
                    prevPoint = cPoint
                    fillColors = lineFillColors
                    strokeColors = lineStrokeColors
                }
            }
            // When the last item is reached within barCount, the line is closed with the same
            // stub, which reaches barWidth / 2 + 14.5 past the last point.
            if (fillColors != null && strokeColors != null && i == dataList.size - 1) {
                linePainter.setGradientLine(
                    prevPoint,
                    PointF(prevPoint.x + barWidth / 2 + 14.5F, prevPoint.y),
                    fillColors,
                    strokeColors,
                    4.0F
                )
                linePainter.draw(canvas)
            }
        }
    }

    /**
     * 選択された棒は色を変更
     */
    private fun drawFocusedBar(canvas: Canvas) {
        val dataList = this.data?.items ?: return
        for (i in 0 until dataList.size) {
            if (i >= this.barCount) break
            val data = dataList[i]
            // Focus is matched by reference identity, so only the exact focused item object is
            // highlighted.
            if (this.focus !== null && this.focus === data) {
                val colors = this.colorSetting?.focusColors ?: intArrayOf(0, 0)
                // The rect is centered on the bar: it starts (labelWidth - barWidth) / 2 to the
                // left. For example, with barWidth 20, labelWidth is 30 and the rect spans x - 5
                // to x + 25, from CENTER_MARK down to chartBottom.
                this.barPainter.setColors(
                    RectF(
                        leftMargin + slotWidth * i - (this.labelWidth - this.barWidth) / 2,
                        this.CENTER_MARK,
                        leftMargin + slotWidth * i + this.labelWidth - (this.labelWidth - this.barWidth) / 2,
                        this.chartBottom
                    ),
                    colors,
                    colors
                )
                barPainter.draw(canvas)
                // In balloon mode, a vertical line is also drawn through the bar center from the
                // top of the canvas to chartBottom.
                if (isFocusBalloon()) {
                    linePainter.setGradientLine(
                        PointF(leftMargin + slotWidth * i + barWidth / 2, 0.0F),
                        PointF(leftMargin + slotWidth * i + barWidth / 2, this.chartBottom),
                        intArrayOf(-2039584, -2039584),
                        intArrayOf(-2039584, -2039584),
                        2.0F
                    )
                    linePainter.draw(canvas)
                }
            }
        }
    }

    /**
     * 棒グラフ
     */
    private fun drawBars(canvas: Canvas) {
        val dataList = this.data?.items ?: return

        for (i in 0 until dataList.size) {
            if (i >= this.barCount) break
            val data = dataList[i]
            val focus = data.focusIndex
            // save/restore scopes the clip below to this bar, so the next bar is not clipped by
            // it.
            canvas.save()

            // Top of the whole bar, from the item's total, mapped and clamped to 8..chartBottom
            // like the goal points.
            val y = MathUtils.clamp(
                this.chartTop + (this.chartBottom - this.chartTop - (this.chartBottom - this.chartTop) * ((data.total - this.minValue) / (this.maxValue - this.minValue))),
                8.0F,
                this.chartBottom
            )

            val roundFrame = RectF(
                leftMargin + slotWidth * i,
                y,
                leftMargin + slotWidth * i + this.barWidth,
                this.chartBottom
            )

            val r = 4.0F
            // The first four radii are the top-left and top-right corners, so only the top of the
            // bar is rounded and the bottom stays square.
            val radii = floatArrayOf(r, r, r, r, 0.0F, 0.0F, 0.0F, 0.0F)

            val clip = Path()
            clip.reset()
            clip.addRoundRect(roundFrame, radii, Path.Direction.CW)
            // Clipping to the full bar outline rounds only the topmost stack segment, whichever
            // one it is, while the segment rects themselves stay square.
            canvas.clipPath(clip)

            // Segments stack upward from chartBottom; each one starts where the previous one
            // ended.
            var prevY = this.chartBottom
            for (j in 0 until data.stacks.size) {
                // Stacks with no value are skipped and do not move prevY.
                val value = data.stacks[j].value ?: continue
                var fillColors = intArrayOf(0, 0)
                var strokeColors = intArrayOf(0, 0)

                val goalValue = data.stacks[j].goalValue
                // While the goal line is shown, a segment below its own goal uses the shortfall
                // colors. Colors come from the series at the same stack index, falling back to (0,
                // 0) when that index has no series.
                if (this.goalLine == GoalLineMode.SHOW && goalValue != null && goalValue > value) {
                    fillColors =
                        this.colorSetting?.barColors?.getOrElse(j) { null }?.shortfallFillColors ?: intArrayOf(0, 0)
                    strokeColors =
                        this.colorSetting?.barColors?.getOrElse(j) { null }?.shortfallStrokeColors ?: intArrayOf(0, 0)
                } else {
                    fillColors =
                        this.colorSetting?.barColors?.getOrElse(j) { null }?.fillColors ?: intArrayOf(0, 0)
                    strokeColors =
                        this.colorSetting?.barColors?.getOrElse(j) { null }?.strokeColors ?: intArrayOf(0, 0)
                }

                // Each segment is span * (value - min) / (max - min) tall, measured up from prevY.
                // For example, with range 0..100 and span 195.8, values 25 then 50 give tops at
                // 205.19 and 107.29.
                val barY = MathUtils.clamp(
                    this.chartTop + (prevY - this.chartTop - (this.chartBottom - this.chartTop) * ((value - this.minValue) / (this.maxValue - this.minValue))),
                    8.0F,
                    this.chartBottom
                )

                val leftX = leftMargin + slotWidth * i
                val rightX = leftMargin + slotWidth * i + this.barWidth

                // The stack at the item's focusIndex is drawn with the rounded-rect painter; all
                // others use the plain rect painter.
                if (j == focus) {
                    roundBarPainter.configure(RectF(leftX, barY, rightX, prevY), fillColors, strokeColors)
                    roundBarPainter.draw(canvas)
                } else {
                    barPainter.setColors(RectF(leftX, barY, rightX, prevY), fillColors, strokeColors)
                    barPainter.draw(canvas)
                }
                prevY = barY
            }

            canvas.restore()
        }
    }

    /**
     * 単位と凡例の記載
     */
    private fun drawUnitAndLabels(canvas: Canvas) {
        // Nothing in this step is drawn without baseFrame, because the unit and legend positions
        // come from its size.
        val frame = this.baseFrame ?: return
        val frameWidth = frame.width() / this.density
        val frameHeight = frame.height() / this.density
        val legends = this.data?.legends
        val items = this.data?.items
        val unit = this.data?.unit ?: ""
        val unitText = "単位 : $unit"
        val unitPaint = Paint()

        unitPaint.textSize = 12.0F
        // The unit label sits at x 8, half its text height above the frame bottom.
        this.unitPainter.configure(
            PointF(8.0F, frameHeight - measureTextHeight(unitPaint, unitText) / 2),
            unitText
        )
        this.unitPainter.draw(canvas)

        // Vertical distance between legend rows, taken as a fraction of the frame height.
        val spacing = (frameHeight * 0.15789).toFloat()
        var subVerticalIndex = 0

        // The row index starts at the number of legends that have a line break, so the first
        // legends drawn go on the highest-numbered row (the largest y).
        legends?.forEach { legend ->
            if (legend.hasLineBreak) subVerticalIndex++
        }

        canvas.save()
        // Legends are laid out right to left from frameWidth. Each translate moves the canvas
        // further left and adds to the previous ones until the next restore.
        var adjustList = legends?.toList()

        kotlin.run {
            adjustList?.forEachIndexed { i, it ->
                val c = this.colorSetting?.barColors?.toList()?.getOrNull(i)
                val fillColors = c?.fillColors ?: intArrayOf(0, 0)
                val strokeColors = c?.strokeColors ?: intArrayOf(0, 0)
                val iconLeft = frameWidth
                // Every icon is placed at frameWidth; only the accumulated translate moves it
                // left. coerceAtLeast(0) keeps the row at 0 after the goal reservation drives the
                // index to -1.
                val iconTop = frameHeight + subVerticalIndex.coerceAtLeast(0) * spacing
                val square = RectF(iconLeft, iconTop, iconLeft + 13, iconTop + 13)
                val squarePoint = PointF(iconLeft, iconTop)
                val textPos = PointF()
                textPos.set(squarePoint)
                textPos.offset(20.0F, 0.0F)
                val labelText = it.label
                // On row 0, when the first item has a target value, the space for the goal label
                // is reserved by shifting left.
                if (subVerticalIndex == 0 && this.goalLine == GoalLineMode.SHOW) {
                    items?.run {
                        items.firstOrNull()
                            ?.targets
                            ?.forEach {
                                if (it.targetValue != null) {
                                    val labelPaint = Paint()
                                    labelPaint.textSize = 14.0F
                                    val textWidth = measureTextWidth(labelPaint, "目標")
                                    // The 17 + width + 12 shift matches the one used when the goal
                                    // label itself is drawn after the legends.
                                    canvas.translate(-(17 + textWidth + 12), 0.0F)
                                    // The decrement stops the reservation from repeating for later
                                    // legends. return@run leaves only the items?.run block, so
                                    // this legend is still drawn.
                                    subVerticalIndex--
                                    return@run
                                }
                            }
                    }
                }

                val labelPaint = Paint()
                labelPaint.textSize = 14.0F
                val tw = measureTextWidth(labelPaint, labelText)
                // Shifts left by the label width plus 23 before drawing, so successive legends on
                // one row run right to left.
                canvas.translate(-(17 + tw + 6), 0.0F)
                this.labelBoxPainter.configure(square, fillColors, strokeColors, labelText)
                this.labelBoxPainter.draw(canvas)

                // At a row end, restore and save clear the accumulated shift, and the next legends
                // go on the row below in index order (a smaller y).
                if (it.isLineEnd) {
                    canvas.restore()
                    canvas.save()
                    subVerticalIndex--

                    if (subVerticalIndex == 0 && this.goalLine == GoalLineMode.SHOW) {
                        items?.run {
                            items.firstOrNull()
                                ?.targets
                                ?.forEach {
                                    if (it.targetValue != null) {
                                        // Reuses labelPaint, set to 14 above, so the reserved
                                        // width matches the first reservation.
                                        val textWidth = measureTextWidth(labelPaint, "目標")
                                        canvas.translate(-(17 + textWidth + 12), 0.0F)
                                        subVerticalIndex--
                                        return@run
                                    }
                                }
                        }
                    }
                }
            }
        }
        canvas.restore()

        // The goal legend is drawn for the first target with a value in the first item. If the
        // first series lacks goal line colors, the method returns here, after the legends are
        // already drawn.
        if (this.goalLine == GoalLineMode.SHOW) {
            val c = this.colorSetting?.barColors?.getOrElse(0) { null }
            if (c != null) {
                val fillColors = c.goalLineFillColors ?: return
                val strokeColors = c.goalLineStrokeColors ?: return
                items?.run {
                    items.firstOrNull()
                        ?.targets
                        ?.forEach {
                            if (it.targetValue != null) {
                                // A 20-unit line at the frame's bottom-right corner, shifted left
                                // by the same amount reserved for it among the legends.
                                val dotCenter = PointF(frameWidth, frameHeight)
                                val ptRight = PointF()
                                ptRight.set(dotCenter)
                                ptRight.offset(20.0F, 0.0F)

                                val labelTextPaint = Paint()
                                labelTextPaint.textSize = 14.0F
                                canvas.save()
                                val tw = measureTextWidth(labelTextPaint, "目標")
                                canvas.translate(-(17 + tw + 12), 0.0F)
                                goalLabelPainter.setLine(
                                    dotCenter,
                                    ptRight,
                                    fillColors,
                                    strokeColors,
                                    "目標"
                                )
                                goalLabelPainter.draw(canvas)
                                canvas.restore()
                                return@run
                            }
                        }
                }
            }
        }
    }

    /**
     * 日付
     */
    private fun drawDateLabels(canvas: Canvas) {
        val items = this.data?.items
        // Three-month charts get one label line per bar, but a caption only on days 1 and 15.
        if (dateRange === DateRange.THREE_MONTH) {
            for (i in 0 until this.barCount) {
                if (items == null || i >= items.size) {
                    continue
                }

                val item = items.getOrNull(i)
                if (item != null) {
                    val date = item.date
                    val cal = createTokyoCalendar()
                    cal.time = date
                    val day = cal[Calendar.DAY_OF_MONTH]
                    // The format uses the calendar's time zone, so the caption agrees with the
                    // day-of-month check above.
                    val caption =
                        if ((day == 1 || day == 15)) SimpleDateFormat("M/d").apply { timeZone = cal.timeZone }.format(date) else ""
                    val x = leftMargin + slotWidth * i + barWidth / 2
                    this.dateLabelPainter.configure(
                        PointF(x, 0.0F),
                        PointF(x, this.chartBottom),
                        caption
                    )
                    this.dateLabelPainter.draw(canvas)
                }
            }
        } else if (dateRange === DateRange.MONTHLY) {
            // Monthly labels are spaced ceil(barCount / labels) slots apart, one slot earlier, and
            // never before slot 0. For example, with 31 bars and 5 labels the step is 7, giving
            // slots 0, 6, 13, 20 and 27.
            for (i in 0 until dateRange.labels.size) {
                // Despite its name, this is the last label index; that caption is blanked when the
                // first item's month has fewer than 30 days.
                val center = dateRange.labels.size - 1
                var caption = dateRange.labels[i]
                if (i == center && items != null) {
                    val first = items.firstOrNull()
                    if (first != null) {
                        val date = first.date
                        val cal = createTokyoCalendar()
                        cal.time = date
                        val day = cal.getActualMaximum(Calendar.DAY_OF_MONTH)
                        if (day < 30) caption = ""
                    }
                }

                val x =
                    leftMargin + slotWidth * Math.max(ceil(this.barCount.toDouble() / dateRange.labels.size).toInt() * i - 1, 0) + barWidth / 2
                this.dateLabelPainter.configure(
                    PointF(x, 0.0F),
                    PointF(x, this.chartBottom),
                    caption
                )
                this.dateLabelPainter.draw(canvas)
            }
        } else {
            for (i in 0 until dateRange.labels.size) {
                // Other ranges use the same step without the one-slot shift. For example, with 7
                // bars and 7 labels, each label sits at its own bar's center.
                val x =
                    leftMargin + slotWidth * ceil(this.barCount.toDouble() / dateRange.labels.size).toInt() * i + barWidth / 2
                this.dateLabelPainter.configure(
                    PointF(x, 0.0F),
                    PointF(x, this.chartBottom),
                    dateRange.labels[i]
                )
                this.dateLabelPainter.draw(canvas)
            }
        }
    }

}
