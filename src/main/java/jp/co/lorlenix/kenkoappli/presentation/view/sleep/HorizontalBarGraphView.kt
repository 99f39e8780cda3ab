package jp.co.lorlenix.kenkoappli.presentation.view.sleep

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.StaticLayout
import android.text.TextPaint
import android.text.style.RelativeSizeSpan
import android.util.AttributeSet
import android.view.View
import androidx.core.content.res.use
import app.analytics.AppLogger
import app.model2.SleepRecordByDayModel
import jp.co.lorlenix.kenkoappli.R
import kotlin.math.roundToLong

/**
 * 睡眠関連画面－水平棒グラフ表示コンポーネント.
 *
 * セットされた表示対象のデータの数に応じたグラフ数を、
 * コンポーネントの縦幅を等分して表示する.
 * 横幅の割合は可変で、時間数テキストの最大幅にあわせて
 * グラフ部分が変動するものとする.
 *
 * @param context This View is running in.
 * @param attrs   This attrs is running in.
 */
class HorizontalBarGraphView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    /** System Density */
    private val density = Resources.getSystem().displayMetrics.density
    /** System Scaled Density */
    private val scaledDensity = Resources.getSystem().displayMetrics.scaledDensity

    /** Vertical spacing between bars */
    private var barSpacing = 4f * density
    /** Text size of percent and duration values */
    private val labelTextSize = 11f * scaledDensity

    /** Paint of bars */
    private val barPaint = Paint().apply {
        color = Color.WHITE
        isAntiAlias = true
        style = Paint.Style.FILL
        strokeWidth = 1f * density
    }

    /** Paint of label */
    private val labelPaint = TextPaint().apply {
        color = Color.WHITE
        isAntiAlias = true
        textSize = 14f * scaledDensity
    }

    /** Paint of percent value */
    private val percentPaint = TextPaint().apply {
        color = Color.WHITE
        isAntiAlias = true
        textSize = labelTextSize
    }

    /** Paint of duration [min] value */
    private val durationPaint = TextPaint().apply {
        color = Color.WHITE
        isAntiAlias = true
        textSize = labelTextSize
        textAlign = Paint.Align.LEFT
    }

    /** Container for measure the size of string rectangle */
    private val textBounds = Rect()

    /** 背景矩形フィールド */
    private val barArea = RectF()
    /** Builder for layout text creation */
    private val textBuilder = SpannableStringBuilder()

    /**
     * This is the period type of graph.
     */
    private var periodType: PeriodType = PeriodType.SLEEP_STAGE

    /**
     * List of all measurement values
     * Initialize empty list
     */
    private val entries: MutableList<Triple<String, Long, Long>> = mutableListOf()

    /** Graph colors */
    private lateinit var graphColors: List<Int>

    /** Height [px] of drawn Text */
    private var textHeight = 0f

    /**
     * Kotlin Init Block
     *
     * Get PeriodType Value and graph colors.
     */
    init { attrs?.let { readAttributes(context, it) } }

    /**
     * Kotlin Init Block
     *
     * Set the view's initial values when display by preview tools.
     */
    init {
        // This block runs after the attribute init block above, so periodType already holds the
        // layout attribute when preview data is chosen.
        if (isInEditMode) {
            val list = when (periodType) {
                PeriodType.SLEEP_STAGE -> {
                    listOf(
                        Triple(context.getString(R.string.lbl_sleep_stage_wake), 4L, 6L),
                        Triple(context.getString(R.string.lbl_sleep_stage_rem), 20L, 32L),
                        Triple(context.getString(R.string.lbl_sleep_stage_sleeping), 71L, 112L),
                        Triple(context.getString(R.string.lbl_sleep_stage_deep), 5L, 6L)
                    )
                }
                // 騒音
                PeriodType.NOISE -> {
                    listOf(
                        Triple(context.getString(R.string.lbl_a_little_noisy), 20L, 50L),
                        Triple(context.getString(R.string.lbl_noisy), 30L, 84L),
                        Triple(context.getString(R.string.lbl_very_noisy), 40L, 135L),
                        Triple(context.getString(R.string.lbl_silent), 10L, 25L)
                    )
                }
                PeriodType.SLEEP_TURN -> {
                    listOf(
                        Triple(context.getString(R.string.lbl_sleep_turn_supine_time_sum), 20L, 50L),
                        Triple(context.getString(R.string.lbl_sleep_turn_contralateral_time_sum), 30L, 84L),
                        Triple(context.getString(R.string.lbl_sleep_turn_prone_time_sum), 50L, 135L)
                    )
                }
            }

            setValues(list)
        }
    }

    /**
     * Convert values to percentages of their sum.
     *
     * @param values Values to be converted.
     *
     * @return Rounded percentages. All 0 when the sum is not positive.
     */
    private fun calculateRatios(values: List<Int>): List<Long> {
        if (values.isEmpty()) {
            return emptyList()
        }
        val sum = values.sum()
        // A zero or negative total (for example all fields null) gives all 0 rather than dividing
        // by it.
        if (sum <= 0) {
            return values.map { 0L }
        }
        // Each value is rounded on its own, so the results need not add to 100: [1, 1, 1] gives
        // 33, 33, 33.
        return values.map { (it.toDouble() / sum * 100).roundToLong() }
    }

    /**
     * Get PeriodType Value and graph colors.
     *
     * @param context This View is running in.
     * @param attrs   This attrs is running in.
     */
    private fun readAttributes(context: Context, attrs: AttributeSet) {
        // Index 1 holds the period code, defaulting to 1 (SLEEP_STAGE); a code other than 1, 2 or
        // 3 makes fromCode throw. Index 0 names a color array resource, defaulting to
        // graph_color_86.
        context.theme?.obtainStyledAttributes(attrs, R.styleable.HorizontalBarGraphView, 0, 0)?.use { ta ->

            // Attribute 値を取得して保持
            periodType = ta.getInt(1, 1).let(PeriodType::fromCode)

            // View Colors 取得 および 保持
            val colorsId = ta.getResourceId(0, R.array.graph_color_86)
            val typedArray = resources.obtainTypedArray(colorsId)
            try {
                val tolerableArray = mutableListOf<Int>()

                for (i in 0 until typedArray.length()) {
                    val color = typedArray.getColor(i, 0)
                    // Entries that read as 0 are dropped, so any colors after them move to lower
                    // indexes and pair with earlier rows.
                    if (color != 0) {
                        tolerableArray.add(color)
                    }
                }

                this.graphColors = tolerableArray
            } finally {
                typedArray.recycle()
            }
        }
    }

    /**
     * Create Bar graphs from data and draw a Canvas.
     *
     * @param canvas   This canvas in running in.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        AppLogger.logVerbose(TAG, "width, height: $width, $height")

        if(entries.isNotEmpty()) {

            val columns = entries.size

            // Taking away one gap per row leaves equal rows; with the onMeasure values each row is
            // barHeight tall.
            val bh = barArea.height() - (barSpacing * columns)
            val barHeight = (bh / columns)
            val indent = 8 * density

            // 時間数の最大幅の Layout を取得する.
            // 時間数の Layout の幅（メトリクスベース）のうち、最大のものを取得
            val maxDurationWidth = entries
                .map {
                    // Each layout is one line at full view width, so getLineWidth(0) is the text's
                    // own width. The widest one is kept free at the right so a 100% bar still
                    // leaves room for its duration.
                    val durationLayout = buildDurationLayout(it.third, width)

                    // I've used focus on the width of on the string
                    // because it never gets wrapped.
                    durationLayout.getLineWidth(0)
                }
                .maxOf { it }

            // Example: barArea width 300 px and widest duration 60 px give barLength 240 and
            // oneWidth 2.4, so a 50% row draws a 120 px bar.
            val barLength = barArea.width() - maxDurationWidth
            val oneWidth = barLength / 100f

            entries.forEachIndexed { index, item ->

                // Destructure Item
                val (label, ratio, duration) = item

                // Half a gap sits above the first row and half below the last, so the rows fill
                // barArea exactly.
                val top = barArea.top + (barSpacing / 2) + (barHeight + barSpacing) * index

                val ww = ratio * oneWidth
                val right = barArea.left + ww

                // set the color, and draw the bar
                val colorIdx = index
                // Colors follow the row index; rows past the end of graphColors are drawn white.
                barPaint.color = graphColors.getOrElse(colorIdx) { Color.WHITE }
                val cornerRadius = 6 * density
                canvas.drawRoundRect(
                    barArea.left,
                    top,
                    right,
                    top + barHeight,
                    cornerRadius,
                    cornerRadius,
                    barPaint
                )

                // parcentage
                val percentLayout = buildPercentLayout(ratio, width)

                // StaticLayout draws at the origin, so the canvas is moved to the bar; textHeight,
                // from the "100%" layout, centers the percent text in the row.
                canvas.save()
                canvas.translate(
                    barArea.left + indent,
                    top + ((barHeight - textHeight) / 2)
                )
                percentLayout.draw(canvas)
                canvas.restore()

                val percentWidth = percentLayout.getLineWidth(0)
                val labelWidth = barArea.left + indent + percentWidth

                // label を paddingStart の位置から描画する
                val xLabel = paddingStart.toFloat()

                labelPaint.getTextBounds(label, 0, label.length, textBounds)
                // The baseline sits half the text height below the row's middle, which roughly
                // centers the label vertically.
                canvas.drawText(label, xLabel, top + (barHeight + textBounds.height()) / 2, labelPaint)

                // duration(≒時間数の文字) の左端を求める
                val xDuration = maxOf<Float>(labelWidth, right)  + indent
                // Building here clears textBuilder, the text percentLayout was built from;
                // percentLayout has already been drawn and measured by this point. The duration
                // starts past whichever ends later, the percent text or the bar, so a short bar
                // never puts it on top of its percent.
                val durationLayout = buildDurationLayout(duration, width)

                canvas.save()
                canvas.translate(
                    xDuration,
                    top + ((barHeight - durationLayout.height) / 2)
                )
                durationLayout.draw(canvas)
                canvas.restore()
            }
        }
    }

    /**
     * build a Percent Layout
     */
    private fun buildPercentLayout(ratio: Long, layoutWidth: Int): StaticLayout {
        textBuilder.clear()

        RelativeSizeSpan(1.6f).also { // 相対的な文字サイズを変更
            val start = textBuilder.length
            textBuilder.append(ratio.toString())
            // The span ends exclusive, so only the digits are enlarged 1.6x and the unit text
            // appended later keeps the normal size.
            textBuilder.setSpan(it, start, textBuilder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        textBuilder.append(context.getString(R.string.msg_percent))

        return StaticLayout
            .Builder
            .obtain(textBuilder,0, textBuilder.length, percentPaint, layoutWidth)
            .setMaxLines(1)
            .build()
    }

    /**
     * build a Duration [min] Layout that changes Relative Text Size And builds Hour Text.
     *
     * Builds a combination TextLayout of Hour and Min.
     * When the hour is 0, it will be omitted.
     *
     * @param duration This Duration [min] value the Layout creates.
     * @param layoutWidth Width of the layout.
     *
     * @return Duration Layout that build from duration param.
     */
    private fun buildDurationLayout(duration: Long, layoutWidth: Int): StaticLayout {
        // Example: 135 gives hour 2 and min 15, shown as "2", the hour text, two spaces, "15" and
        // the minute text; 45 gives only "45" and the minute text.
        val hour = duration / 60L
        val min = duration % 60L

        textBuilder.clear()

        // hour
        if (hour > 0L) {
            RelativeSizeSpan(1.6f).also { // 相対的な文字サイズを変更
                val hourText = context.getString(R.string.msg_hour)

                val start = textBuilder.length
                textBuilder.append(hour.toString())
                textBuilder.setSpan(it, start, textBuilder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                textBuilder.append(" $hourText  ")
            }
        }

        // min
        RelativeSizeSpan(1.6f).also { // 相対的な文字サイズを変更
            val minText = context.getString(R.string.msg_minute)

            val start = textBuilder.length
            textBuilder.append(min.toString())
            textBuilder.setSpan(it, start, textBuilder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            textBuilder.append(" $minText")
        }

        return StaticLayout
            .Builder
            .obtain(textBuilder,0, textBuilder.length, durationPaint, layoutWidth)
            .setMaxLines(1)
            .build()
    }

    /**
     * Set measurement values of the day record according to the period type.
     *
     * @param record Sleep record of the day.
     */
    fun setRecord(record: SleepRecordByDayModel?) {
        // Values are passed to calculateRatios in the same order the rows are built, so ratios[i]
        // belongs to row i. A null record or measurement gives an empty list, and null fields
        // count as 0.
        val list = when (periodType) {
            PeriodType.SLEEP_STAGE -> record?.measurementResult?.let { measurement ->
                val rem = measurement.remTime ?: 0
                val sleeping = measurement.lightTime ?: 0
                val deep = measurement.deepTime ?: 0
                val wake = measurement.wakeTimeSum ?: 0

                val ratios = calculateRatios(listOf(wake, rem, sleeping, deep))
                listOf(
                    Triple(context.getString(R.string.lbl_sleep_stage_wake), ratios.getOrNull(0) ?: 0L, wake.toLong()),
                    Triple(context.getString(R.string.lbl_sleep_stage_rem), ratios.getOrNull(1) ?: 0L, rem.toLong()),
                    Triple(context.getString(R.string.lbl_sleep_stage_sleeping), ratios.getOrNull(2) ?: 0L, sleeping.toLong()),
                    Triple(context.getString(R.string.lbl_sleep_stage_deep), ratios.getOrNull(3) ?: 0L, deep.toLong())
                )
            }
            // 騒音
            PeriodType.NOISE -> record?.measurementResult?.let { measurement ->
                val littleNoisy = measurement.lowNoiseTimeSum ?: 0
                val noisy = measurement.loudNoiseTimeSum ?: 0
                val veryNoisy = measurement.fierceNoiseTimeSum ?: 0
                val silent = measurement.quiteNoiseTimeSum ?: 0

                val ratios = calculateRatios(listOf(littleNoisy, noisy, veryNoisy, silent))
                listOf(
                    Triple(context.getString(R.string.lbl_a_little_noisy), ratios.getOrNull(0) ?: 0L, littleNoisy.toLong()),
                    Triple(context.getString(R.string.lbl_noisy), ratios.getOrNull(1) ?: 0L, noisy.toLong()),
                    Triple(context.getString(R.string.lbl_very_noisy), ratios.getOrNull(2) ?: 0L, veryNoisy.toLong()),
                    Triple(context.getString(R.string.lbl_silent), ratios.getOrNull(3) ?: 0L, silent.toLong())
                )
            }
            PeriodType.SLEEP_TURN -> record?.measurementResult?.let { measurement ->
                val supine = measurement.supineTimeSum ?: 0
                val contralateral = measurement.sidewaysTimeSum ?: 0
                val prone = measurement.proneTimeSum ?: 0

                val ratios = calculateRatios(listOf(supine, contralateral, prone))
                listOf(
                    Triple(context.getString(R.string.lbl_sleep_turn_supine_time_sum), ratios.getOrNull(0) ?: 0L, supine.toLong()),
                    Triple(context.getString(R.string.lbl_sleep_turn_contralateral_time_sum), ratios.getOrNull(1) ?: 0L, contralateral.toLong()),
                    Triple(context.getString(R.string.lbl_sleep_turn_prone_time_sum), ratios.getOrNull(2) ?: 0L, prone.toLong())
                )
            }
        }

        setValues(list ?: emptyList())
    }

    /**
     * Set list of measurement values.
     *
     * @param valueList List of measurement values
     *                  to be displayed on the graph.
     */
    fun setValues(valueList: List<Triple<String, Long, Long>>) {
        entries.clear()
        entries.addAll(valueList)

        // force re-drawn
        requestLayout()
        invalidate()
    }

    /**
     * Calculate arrangement of each display area.
     *
     * The arrangement of each display area adjusts
     * according to the display size when set.
     *
     * @param widthMeasureSpec This Width is running in.
     * @param heightMeasureSpec This Height is running in.
     */
    @SuppressLint("DrawAllocation")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val viewWidth = MeasureSpec.getSize(widthMeasureSpec)
        val viewHeight = MeasureSpec.getSize(heightMeasureSpec)

        // ラベル表示幅の算出
        val labels = entries.map { it.first }
        // The label with the most characters is measured, and its bounds also set the row height
        // below. Before setRecord there are no rows (the screens share one layout), so nothing is measured.
        val label = labels.maxByOrNull { it.length } ?: ""
        labelPaint.getTextBounds(label, 0, label.length, textBounds)
        val labelWidth = textBounds.width().toFloat()

        // bar の bottom-top の高さ. テキストの高さも求める
        val indent = 8 * density // default: 8dp
        // Each row is the label text height plus one indent above and one below.
        val barHeight = textBounds.height() + (indent * 2) // ※スペースを上下 indents 分空ける

        val xLabel = paddingStart.toFloat()
        // Bars begin one indent after the label column, and labels are drawn at paddingStart.
        val xGraph = xLabel + (labelWidth + indent) + 0
        val right = viewWidth - (paddingEnd + (indent))

        // ビュー高さから、paddingTop＋paddingBottom を引きたもの(上下端の余白)
        val hh = viewHeight.toFloat() - (paddingTop + paddingBottom)

        // 各行間を求める: 行間 height
        barSpacing = (hh - (barHeight * entries.size)) / entries.size

        // バーのレイアウト
        barArea.left = xGraph
        // Whatever height is left after the rows is split evenly into gaps. Example: 200 px inside
        // padding, 40 px rows and 4 entries give barSpacing 10.
        barArea.top = paddingTop.toFloat()
        barArea.right = right
        // This equals paddingTop plus the inner height, since rows and gaps together use all of
        // it.
        barArea.bottom = paddingTop + (barHeight * entries.size) + barSpacing * entries.size

        // The "100%" layout gives a single text height that every row's percent label uses for
        // centering.
        buildPercentLayout(100L, viewWidth).let { textHeight = it.height.toFloat() }
    }

    companion object {

        /** Tag of class name */
        private val TAG = HorizontalBarGraphView::class.java.simpleName
    }

    /**
     * This is the period type of graph.
     */
    enum class PeriodType(private val code: Int) {

        SLEEP_STAGE(1),
        NOISE(2),
        SLEEP_TURN(3);

        companion object {
            fun fromCode(code: Int): PeriodType {
                // Only codes 1, 2 and 3 are accepted; any other code throws.
                return values().find { it.code == code }
                    ?: throw IllegalArgumentException("PeriodType is not found.")
            }
        }
    }
}
