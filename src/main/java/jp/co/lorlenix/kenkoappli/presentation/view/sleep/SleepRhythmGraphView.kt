/*
 * Draws a sleep-rhythm chart: four labelled stage rows, hour labels under the plot, and a thick
 * gradient-stroked path of horizontal bars that puts each sleep-stage entry on its row. Callers
 * pass a start time, end time and stage array through setSleepRecordModel or setSleepData, which
 * store them and request a redraw. onMeasure sizes graphRect and textBounds from the label text,
 * so it must run before drawing. onDraw then runs drawAxes, which fills stageYs and rebuilds the
 * stroke gradient, before drawSleepStages reads both. The horizontal scale runs from the start
 * time floored to its hour to the hour after the end time.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.sleep

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.DashPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import app.health.SleepStage
import jp.co.lorlenix.kenkoappli.R
import app.model2.SleepRecordByDayModel
import app.analytics.DateUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.max

/**
 * 睡眠リズムのグラフ
 */
class SleepRhythmGraphView(
    context: Context,
    attributeSet: AttributeSet?
): View(context, attributeSet) {

    companion object {
        private val TAG = SleepRhythmGraphView::class.simpleName
    }

    /**
     * Unit label drawn to the right of the x axis; onMeasure reserves 1.5 times its width as right
     * margin.
     */
    private val unitLabel: String = context.getString(R.string.health_label_time_a)
    /**
     * Shared scratch bounds: onMeasure leaves the widest stage label's bounds here, and drawAxes
     * overwrites them with each hour label and then the unit label.
     */
    private var textBounds = Rect()
    /**
     * Measured twice in onMeasure: first the unit label for the right margin, then "0" for the
     * height reserved below the plot.
     */
    private val labelBounds = Rect()
    /**
     * Plot area set in onMeasure; all axis, row and bar coordinates and the touch hit test are
     * based on it.
     */
    private val graphRect = RectF()
    /**
     * Index order is top row to bottom row, and stageToY uses the same order: 0 wake, 1 REM, 2
     * light, 3 deep.
     */
    private val stageLabels = arrayOf(
        context.getString(R.string.sleep_stage_wake),
        context.getString(R.string.sleep_stage_rem),
        context.getString(R.string.sleep_stage_light),
        context.getString(R.string.sleep_stage_deep)
    )

    /**
     * Stroke colors for the stage path; drawAxes spreads them from the deep row (first color) up
     * to the wake row (last color).
     */
    private val gradientColors = intArrayOf(
        ContextCompat.getColor(context, R.color.gradient_start),
        ContextCompat.getColor(context, R.color.gradient_start_center),
        ContextCompat.getColor(context, R.color.gradient_end_center),
        ContextCompat.getColor(context, R.color.gradient_end),
    )

    /**
     * One entry per fixed-width slot along the x axis; drawSleepStages sets the slot width.
     */
    private var sleepStages : Array<SleepStage> = emptyArray()
    private var touching = false
    private var startTime : Date? = null
    private var endTime : Date? = null
    private val touchPoint = PointF()

    // 時刻を正時単位に揃える
    private val isHourly: Boolean = true

    // グラフ横方向の描画倍率
    private val timeScale = 4f

    private val path = Path()
    /**
     * Y of each stage row, written by drawAxes on every draw and read by stageToY; all zeros until
     * the first draw.
     */
    private val stageYs = FloatArray(stageLabels.size)
    private val scratchRect = RectF()
    private val now = Date()
    private val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
    private val scratchBounds = Rect()
    private val tempBounds = Rect()

    /**
     * Taken from the system display metrics, not from the view's context.
     */
    private val density = Resources.getSystem().displayMetrics.density
    private val scaledDensity = Resources.getSystem().displayMetrics.scaledDensity

    private val linePaint = Paint().apply {
        color = ContextCompat.getColor(context, android.R.color.white)
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = 1f * density
    }

    private val xLabelPaint = TextPaint().apply {
        color = ContextCompat.getColor(context, android.R.color.white)
        isAntiAlias = true
        textSize = 12f * scaledDensity
        textAlign = Paint.Align.CENTER
    }

    private val yLabelPaint = TextPaint().apply {
        color = ContextCompat.getColor(context, android.R.color.white)
        isAntiAlias = true
        textSize = 12f * scaledDensity
        textAlign = Paint.Align.RIGHT
    }

    /**
     * Thick stroke with round caps for the stage bars; drawAxes replaces its shader on every draw.
     */
    private val sleepPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeWidth = 12f * density
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
        pathEffect = CornerPathEffect(16f * density)
        isDither = true
    }

    private val dashPaint = Paint().apply {
        color = ContextCompat.getColor(context, android.R.color.holo_orange_dark)
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeWidth = 1f * density
        pathEffect = DashPathEffect(floatArrayOf(16f * density, 4f * density), 0f)
    }

    private val fillPaint = Paint().apply {
        color = Color.argb(80, 255, 255, 255)
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    private val gridPaint = Paint().apply {
        color = Color.WHITE
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeWidth = 2f * density
    }

    private val boldTextPaint = TextPaint().apply {
        color = ContextCompat.getColor(context, android.R.color.white)
        isAntiAlias = true
        textSize = 16f * scaledDensity
        typeface = Typeface.DEFAULT_BOLD
    }

    private val textPaint = TextPaint().apply {
        color = ContextCompat.getColor(context, android.R.color.white)
        isAntiAlias = true
        textSize = 14f * scaledDensity
    }

    private val dotPaint = Paint().apply {
        color = gradientColors[0]
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    private val fontMetrics = textPaint.fontMetrics

    /**
     * In the layout editor, fills an 8-hour window around now with 240 random stages; at two axis
     * minutes per entry these cover 480 minutes, the length of the window.
     */
    init {
        if (isInEditMode) {
            val now = Calendar.getInstance()
            now.add(Calendar.HOUR_OF_DAY, -4)
            startTime = Date(now.timeInMillis)

            val end = Calendar.getInstance()
            end.add(Calendar.HOUR_OF_DAY, 4)
            endTime = Date(end.timeInMillis)

            sleepStages = (0 until 240).map { SleepStage.values().random() }.toTypedArray()
        }
    }

    /**
     * X,Y軸を描く
     */
    private fun drawAxes(canvas: Canvas) {
        // Baseline of the x axis along the bottom of the plot.
        canvas.drawLine(graphRect.left, graphRect.bottom, graphRect.right, graphRect.bottom, linePaint)

        val labelOffset = 4f * density
        // Rows are spaced by height / 3.6 rather than / 4, leaving room under the deep row; e.g. a
        // 360 px plot gives 100 px spacing, with rows at 0, 100, 200 and 300 px plus half the text
        // height.
        val heightPerLabel = graphRect.height() / (stageLabels.size * 0.9f)

        stageLabels.indices.forEach { index ->
            val y = graphRect.top + textBounds.height() / 2f + index * heightPerLabel

            // Cached so drawSleepStages places bars on the same rows drawn here.
            stageYs[index] = y
            canvas.drawText(stageLabels[index], graphRect.left - labelOffset, y + textBounds.height() / 2f, yLabelPaint)
            canvas.drawLine(graphRect.left, stageYs[index], graphRect.right, stageYs[index], linePaint)
        }

        // Rebuilt on every draw so the gradient follows the current row positions: first color at
        // the deep row, last at the wake row, clamped beyond them.
        sleepPaint.shader = LinearGradient(
            0f,
            stageYs.lastOrNull() ?: graphRect.bottom,
            0f,
            stageYs.firstOrNull() ?: graphRect.top,
            gradientColors,
            null,
            Shader.TileMode.CLAMP
        )

        // graphSpanX is pixels per minute; e.g. a 960 px plot over 480 minutes gives 2 px per
        // minute, so hour labels sit 120 px apart.
        val scaleSize = getScaleSize()
        val graphSpanX = graphRect.width() / scaleSize
        // With isHourly the axis starts exactly on an hour, so the first label sits at the left
        // edge; otherwise the first label is shifted to the next full hour.
        val offsetX = if (isHourly) {
            0f
        } else {
            // 開始時刻から次の正時までの差分（ミリ秒）
            val millisToNextHour = startTime?.let {
                val nextHour = Calendar.getInstance()
                nextHour.time = it
                nextHour.add(Calendar.HOUR_OF_DAY, 1)
                nextHour.set(Calendar.MINUTE, 0)
                nextHour.set(Calendar.SECOND, 0)
                nextHour.set(Calendar.MILLISECOND, 0)
                nextHour.time.time - it.time
            } ?: 0L
            // Whole minutes to the next hour times pixels per minute.
            millisToNextHour / 60000 * graphSpanX
        }
        var index = 0
        // X軸のラベル描画
        getXAxisLabels().forEach { label ->
            xLabelPaint.getTextBounds(label, 0, label.length, textBounds)
            // Label n is centered n hours from the left edge, just below the baseline.
            canvas.drawText(
                label,
                graphRect.left + offsetX + index * 60 * graphSpanX,
                graphRect.bottom + textBounds.height() + labelOffset,
                xLabelPaint
            )
            index++
        }

        // hour label
        xLabelPaint.getTextBounds(unitLabel, 0, unitLabel.length, textBounds)

        // Placed right of the plot, in the space onMeasure reserved through rightSpace.
        canvas.drawText(
            unitLabel,
            graphRect.right + textBounds.width() + labelOffset,
            graphRect.bottom + textBounds.height() / 2f + labelOffset,
            xLabelPaint
        )
    }

    /**
     * 睡眠ステージのグラフを描画
     */
    private fun drawSleepStages(canvas: Canvas) {
        // X is shrunk by timeScale while every x below is multiplied by timeScale, so bars land at
        // the same screen positions, but the horizontal reach of the round caps shrinks to a
        // quarter.
        canvas.save()
        canvas.scale(1 / timeScale, 1f)

        // Clears the previous frame's segments before this frame's bars are added.
        path.rewind()

        val baseLeft = if (isHourly) {
            // getGraphSpanX() / 2 is pixels per minute, so the first entry starts as many minutes
            // from the left edge as the start time is past its hour; e.g. a start of 23:20 on a
            // 23:00 axis at 2 px per minute gives left + 40 px.
            graphRect.left + (getGraphSpanX() / 2f) * getDiffStartMinuteHourOnTime()
        } else {
            graphRect.left
        } * timeScale

        // Each entry gets getGraphSpanX() pixels, twice the per-minute width, so one entry covers
        // two axis minutes.
        val stageWidth = getGraphSpanX() * timeScale
        var currentStage: SleepStage? = null

        sleepStages.forEachIndexed { index, sleepStage ->


            val left = baseLeft + index * stageWidth
            val right = left + stageWidth

            // A change of stage starts a new subpath on the new row with no vertical connector; a
            // run of the same stage extends one horizontal bar.
            if (currentStage != sleepStage) {
                path.moveTo(left, stageToY(sleepStages[index]))
            }

            path.lineTo(right, stageToY(sleepStages[index]))

            currentStage = sleepStage
        }

        // Drawn under the x-scaled canvas; restore removes the scale before any later drawing.
        canvas.drawPath(path, sleepPaint)
        canvas.restore()

    }

    /**
     * The when has no else branch, so the compiler requires every SleepStage constant to be
     * mapped; the results are only meaningful after drawAxes has filled stageYs.
     */
    private fun stageToY(sleepStage: SleepStage): Float {
        return when (sleepStage) {
            SleepStage.WAKE -> stageYs[0]
            SleepStage.REM -> stageYs[1]
            SleepStage.LIGHT -> stageYs[2]
            SleepStage.DEEP -> stageYs[3]
        }
    }

    /**
     * 終了時刻から次の正時までの差分（分）を取得する
     */
    private fun getDiffEndMinuteHourOnTime(): Long {
        // Minutes from the end time up to the next full hour, e.g. 06:40 gives 20 and exactly
        // 07:00 gives 60; the division applies to the whole if-expression, so a null end yields 0.
        return if (endTime != null) {
            // 終了時刻
            val endOnDay = Calendar.getInstance()
            endOnDay.time = endTime as Date
            // 時間を合わせる
            endOnDay.add(Calendar.HOUR_OF_DAY, 1)
            endOnDay.set(Calendar.MINUTE, 0)
            endOnDay.set(Calendar.SECOND, 0)
            endOnDay.set(Calendar.MILLISECOND, 0)

            // 次の正時 - 終了時刻
            endOnDay.time.time - (endTime as Date).time
        } else {
            0L
        } / 1000 / 60
    }

    /**
     * 開始時刻の正時から開始時刻までの差分（分）を取得する
     */
    private fun getDiffStartMinuteHourOnTime(): Long {
        // Minutes past the hour, e.g. 23:20 gives 20; a null start yields 0.
        return if (startTime != null) {
            val startOnDay = Calendar.getInstance()
            startOnDay.time = startTime as Date
            startOnDay.set(Calendar.MINUTE, 0)
            startOnDay.set(Calendar.SECOND, 0)
            startOnDay.set(Calendar.MILLISECOND, 0)

            (startTime as Date).time - startOnDay.time.time
        } else {
            0L
        } / 1000 / 60
    }

    /**
     * 間隔を取得
     */
    private fun getGraphSpanX(): Float {
        // In hourly mode this is twice the pixels per minute: the width divided by half the axis
        // minutes, e.g. 960 px over 480 minutes gives 4 px; otherwise the width is split evenly
        // across entries. Both have a floor of 1 px.
        return if (isHourly) {
            max(graphRect.width() / (getScaleSize() / 2f), 1f)
        } else {
            max(graphRect.width() / sleepStages.size, 1f)
        }
    }

    /**
     * グラフ横軸の長さ（分）を取得する
     */
    private fun getScaleSize(): Float {
        // A missing start or end falls back to a one-hour axis.
        var start = startTime ?: return 60f
        var end = endTime ?: return 60f

        // Floors the start to its hour and moves the end to the following hour, e.g. 23:20 to
        // 06:40 becomes 23:00 to 07:00, 480 minutes; an end of exactly 07:00 still moves to 08:00.
        if (isHourly) {
            Calendar.getInstance().let {
                it.time = start
                it.set(Calendar.MINUTE, 0)
                it.set(Calendar.SECOND, 0)
                it.set(Calendar.MILLISECOND, 0)
                start = it.time
            }

            Calendar.getInstance().let {
                it.time = end
                it.add(Calendar.HOUR_OF_DAY, 1)
                it.set(Calendar.MINUTE, 0)
                it.set(Calendar.SECOND, 0)
                it.set(Calendar.MILLISECOND, 0)
                end = it.time
            }
        }

        val dif = end.time - start.time
        return dif / 1000f / 60f
    }

    /**
     * X軸のラベルを取得
     */
    private fun getXAxisLabels(): Array<String> {
        // No labels without both times, or when the end precedes the start.
        val startTime = startTime ?: return emptyArray()
        val endTime = endTime ?: return emptyArray()
        if (endTime.before(startTime)) return emptyArray()
        val start = Calendar.getInstance()
        start.time = startTime
        start.set(Calendar.MINUTE, 0)
        start.set(Calendar.SECOND, 0)
        start.set(Calendar.MILLISECOND, 0)

        val end = Calendar.getInstance()
        end.time = endTime
        // Same rounding as getScaleSize in hourly mode, so the last label lands on the right edge.
        if (isHourly) {
            end.add(Calendar.HOUR_OF_DAY, 1)
        }
        end.set(Calendar.MINUTE, 0)
        end.set(Calendar.SECOND, 0)
        end.set(Calendar.MILLISECOND, 0)

        val current = Calendar.getInstance()
        current.time = start.time

        val labels = mutableListOf<String>()
        // Without hourly alignment the floored hour is skipped, because the first label is then
        // the next full hour.
        if (!isHourly) {
            current.add(Calendar.HOUR_OF_DAY, 1)
        }
        // Inclusive of the end, so 23:00 to 07:00 yields nine labels 23, 0, 1, …, 7; hours are
        // 24-hour values without zero padding.
        while (current.time.time <= end.time.time) {
            labels.add("${current.get(Calendar.HOUR_OF_DAY)}")
            current.add(Calendar.HOUR_OF_DAY, 1)
        }
        return labels.toTypedArray()
    }

    /**
     * Seconds and milliseconds are zeroed so the minute differences come out whole; the stage
     * array reference is stored as given.
     */
    fun setSleepData(startTime: Date, endTime: Date, sleepStages: Array<SleepStage>) {
        val startCal = Calendar.getInstance()
        startCal.time = startTime
        startCal.set(Calendar.SECOND, 0)
        startCal.set(Calendar.MILLISECOND, 0)
        this.startTime = startCal.time

        val endCal = Calendar.getInstance()
        endCal.time = endTime
        endCal.set(Calendar.SECOND, 0)
        endCal.set(Calendar.MILLISECOND, 0)
        this.endTime = endCal.time

        this.sleepStages = sleepStages

        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Must come before drawSleepStages, because it fills stageYs and the gradient that the
        // stage path uses.
        drawAxes(canvas)

        drawSleepStages(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Keeps the widest stage label's bounds in textBounds: each label is measured into it, and
        // the previous bounds are restored if the new label is narrower.
        stageLabels.forEach {
            val l = textBounds.left
            val t = textBounds.top
            val r = textBounds.right
            val b = textBounds.bottom

            yLabelPaint.getTextBounds(it, 0, it.length, textBounds)

            if (textBounds.width() < r - l) {
                textBounds.set(l, t, r, b)
            }
        }

        yLabelPaint.getTextBounds(unitLabel, 0, unitLabel.length, labelBounds)

        val rightSpace = 1.5 * labelBounds.width()

        yLabelPaint.getTextBounds("0", 0, "0".length, labelBounds)

        val margin = 4.0 * density
        val graphLeft = paddingStart + textBounds.width() + margin
        val graphTop = paddingTop + margin
        // The right edge leaves the end padding, plus a margin on each side of rightSpace for the
        // unit label.
        val graphRight = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec) - paddingEnd - margin - rightSpace - margin
        // The bottom reserves the height of a "0" plus two margins for the hour labels.
        val graphBottom = getDefaultSize(suggestedMinimumHeight, heightMeasureSpec) - paddingBottom - labelBounds.height() - margin * 2

        graphRect.set(graphLeft.toFloat(), graphTop.toFloat(), graphRight.toFloat(), graphBottom.toFloat())
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // Before the first draw, stageYs holds zeros; drawAxes replaces this shader on every draw.
        sleepPaint.shader = LinearGradient(
            0f,
            stageYs.lastOrNull() ?: 0f,
            0f,
            stageYs.firstOrNull() ?: h.toFloat(),
            gradientColors,
            null,
            Shader.TileMode.CLAMP
        )
    }

    /**
     * Tracks whether and where the plot is pressed, storing the point in touchPoint and redrawing
     * on each change.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {

        when(event?.action) {
            MotionEvent.ACTION_DOWN -> {
                if (graphRect.contains(event!!.x, event.y)) {
                    touching = true
                    touchPoint.set(event.x, event.y)
                    invalidate()
                }
                // Returns true on every down, inside or outside the plot, so the view keeps
                // receiving the move and up events of the gesture.
                return true
            }
            // Moves outside the plot fall through to the default handling.
            MotionEvent.ACTION_MOVE -> {
                if (graphRect.contains(event!!.x, event.y)) {
                    touchPoint.set(event.x, event.y)
                    invalidate()
                    return true
                }
            }
            MotionEvent.ACTION_UP -> {
                // Lifting inside the plot keeps touching set with the final point; lifting outside
                // clears it.
                touching = graphRect.contains(event!!.x, event.y)
                if (touching) {
                    touchPoint.set(event.x, event.y)
                }
                invalidate()
                return true
            }
        }

        return super.onTouchEvent(event)
    }

    /**
     * Falls back to now when no start date results, and to the start when no end date results;
     * null stage entries are dropped and a missing stage list becomes empty.
     */
    fun setSleepRecordModel(model: SleepRecordByDayModel?) {
        val start = model?.measurementResult?.recordStartTime?.let {
            DateUtil.parseDate(it)
        } ?: Date()
        val end = model?.measurementResult?.recordEndTime?.let {
            DateUtil.parseDate(it)
        } ?: start
        val sleepStages = model?.measurementResult?.sleepStage?.let {
            it.filterNotNull()
        }?.toTypedArray() ?: emptyArray()
        setSleepData(start, end, sleepStages)
    }

}
