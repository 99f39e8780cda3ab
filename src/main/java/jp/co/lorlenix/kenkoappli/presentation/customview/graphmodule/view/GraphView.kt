/*
 * Serves as the base View for the bar charts: callers fill in data and display settings, and
 * subclasses draw them through drawContent, which onDraw calls inside a catch that logs any
 * exception instead of letting it escape the draw pass. The first measure with data records
 * baseFrame and grows the height for the legend rows below it; the touch handler and subclasses
 * then lay themselves out from baseFrame. Focus changes from focusEntry, focusDate or a tap all
 * set focus, report the index and entry to callback and invalidate, so the next draw highlights
 * that bar.
 */
package jp.co.lorlenix.kenkoappli.presentation.customview.graphmodule.view

import app.analytics.DateCache

import androidx.core.math.MathUtils

import app.graph.RoundingTables

import app.chart.config.CalcScale
import app.chart.config.DateRange
import app.chart.config.DecimalPoint
import app.chart.config.GoalLineMode
import app.chart.config.RowCount

import app.chart.ChartCallback
import app.chart.GraphDateProvider

import app.chart.BarEntry
import app.chart.ChartData
import app.chart.ColorSetting

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

import kotlin.math.min

abstract class GraphView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    // -----------------------------------------------------------------------
    // 公開プロパティ（呼び出し元から設定）
    // -----------------------------------------------------------------------

    /** 表示するレコードデータ */
    var data :ChartData? = null

    /** 色設定 */
    var colorSetting:ColorSetting? = null

    /** 基準となる現在日付の提供元 */
    var graphDate: GraphDateProvider = GraphDateProvider { DateCache.cachedDate ?: createTokyoCalendar().time }

    /** チャートの表示期間 */
    var dateRange = DateRange.WEEKLY

    /** Y軸の行数 */
    var rowCount = RowCount.RC_3

    /** スケール計算方法 */
    var calculateScale = CalcScale.COMMON_MIN_MAX

    /** 現在フォーカスされているバーのエントリ */
    var focus: BarEntry? = null
        private set

    /**
     * Filled from the sizes of the first measure pass that has data and kept afterwards, in
     * pixels; touch mapping returns early while it is null.
     */
    var baseFrame: Rect? = null

    /** 小数点以下の表示桁数 */
    var decimalPoint = DecimalPoint.DP_0

    /** 目標ライン表示モード */
    var goalLine: GoalLineMode =GoalLineMode.HIDE

    /**
     * While this is null every touch is ignored and returns false.
     */
    var callback: ChartCallback? = null

    /** 吹き出し */
    var focusBalloon: Boolean = false

    /** 計測対応用の変数 */
    var newFrame = Rect()

    /**
     * Loads the rounding tables through the view's context each time a graph view is constructed.
     */
    init {
        initLibrary()
    }

    // -----------------------------------------------------------------------
    // 共通ユーティリティ
    // -----------------------------------------------------------------------


    /** テキスト高さを計測するユーティリティ */
    protected fun measureTextHeight(paint: Paint, text: String?): Float {
        // Height comes from the glyph bounding box of the exact text, so it depends on the
        // characters used; a null text measures 0.
        if (text == null) return 0f
        val bounds = Rect()
        paint.getTextBounds(text, 0, text.length, bounds)
        return bounds.height().toFloat()
    }

    /**
     * Width is likewise the glyph bounding box width, not the advance width; a null text measures
     * 0.
     */
    protected fun measureTextWidth(paint: Paint, text: String?): Float {
        if (text == null) return 0f
        val bounds = Rect()
        paint.getTextBounds(text, 0, text.length, bounds)
        return bounds.width().toFloat()
    }

    /**
     * 外部から表示フォーカスを変更する。
     */
    fun focusEntry(entry: BarEntry?) {
        // Does nothing when the entry is null, when there is no data, or when no entry equals it;
        // focus is then left as it was.
        entry ?: return
        val set = data?.entries()
            ?:return

        // The first entry equal to the argument wins, and its position is the index passed to
        // onBarSelected.
        for ((i, e) in set.withIndex()) {
            if (entry == e) {
                focus = e
                callback?.onBarSelected(i, e)
                invalidate()
                return
            }
        }
    }

    /**
     * Matches by calendar day rather than by instant, so any time on a bar's day focuses that bar.
     */
    fun focusDate(date: Date?) {
        date ?: return
        val set = data?.entries()
            ?: return

        for ((index, entry) in set.withIndex()) {
            if (isSameDay(date, entry.date())) {
                focus = entry
                callback?.onBarSelected(index, entry)
                invalidate()
                return
            }
        }
    }

    // -----------------------------------------------------------------------
    // onDraw / onMeasure / onTouchEvent
    // -----------------------------------------------------------------------

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The catch logs the exception under the tag and returns, so a failing subclass draw does
        // not end the app.
        try {
            drawContent(canvas)
        } catch (e: Exception) {
            Log.e("SalusGraphView", "", e)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Without data the view measures as a plain View and baseFrame stays unset.
        if(data == null){
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }else {
            val widthMode = MeasureSpec.getMode(widthMeasureSpec)
            val heightMode = MeasureSpec.getMode(heightMeasureSpec)
            val widthSize = MeasureSpec.getSize(widthMeasureSpec)
            val heightSize = MeasureSpec.getSize(heightMeasureSpec)

            // One row for the chart plus one for each visible label.
            var rows = 1
            data?.labels()?.forEach {
                if(it.isVisible())
                    rows++
            }

            // Only the first measure with data fills baseFrame, so later specs do not change it
            // while it is set.
            baseFrame = baseFrame ?: Rect(0, 0, widthSize, heightSize)

            // Height grows by 0.15789 of the base height per row. Example: a 360×380 base with two
            // visible labels gives rows 3 and 380 + 380 × 0.15789 × 3 ≈ 559.99, truncated to 559.
            newFrame.set(0, 0, baseFrame!!.width(), (baseFrame!!.height() + (baseFrame!!.height() * 0.15789 * rows)).toInt())

            // The parent's modes are kept; only the sizes are replaced by the grown frame.
            super.onMeasure(MeasureSpec.makeMeasureSpec(newFrame.width(), widthMode), MeasureSpec.makeMeasureSpec(newFrame.height(), heightMode))
        }
    }

    /**
     * タッチイベントでバーをタップ → focus 更新。
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        super.onTouchEvent(event)
        // Returning false leaves the gesture to other views; once past these checks the touch is
        // always consumed.
        if(callback == null) return false
        val entries   = data?.entries()
            ?:return false

        if(entries.isEmpty()) return false

        val frame = baseFrame
            ?:return false
        val w     = frame.width().toFloat()

        // タッチ範囲: 下余白を除いたグラフ領域のみ反応
        val marginDp = frame.height() * 0.152866f
        // Touches in the bottom band, the same 0.152866 share of the height that SleepGraphView
        // keeps as its bottom margin, are consumed without changing focus.
        if (event.y >= frame.height() - marginDp) return true

        return if(dateRange == DateRange.THREE_MONTH){
            val left = 0.216f * w
            val right = 0.128f * w
            val barW = (w - left - right) / dateRange.count()
            // Example: width 720 and a count of 7 give left 155.52, right 92.16 and barW ≈ 67.47,
            // so x = 300 yields idx ≈ 2.14 and column 2.
            val idx = ((event.x - left) / barW)
            // Clamping keeps the index inside both the period and the entry list, so taps left of
            // the margin pick column 0 and taps past the last bar pick the last one.
            val clamped = MathUtils.clamp(idx.toInt(), 0, min(dateRange.count()-1, entries.size - 1))
            val entry = entries[clamped]

            // Tapping the focused bar, or an entry that is not selectable, consumes the touch but
            // fires no callback.
            if (focus == entry) return true
            if(!entry.isSelectable())
                return true

            focus = entry
            callback?.onBarSelected(clamped, entry)

            invalidate()
            true
        }else {
            val left = 0.216f * w
            val right = 0.128f * w
            val barW = (w - left - right) / dateRange.count()
            val idx = ((event.x - left) / barW)
            val clamped = MathUtils.clamp(idx.toInt(), 0, min(dateRange.count()-1, entries.size - 1))
            val entry = entries[clamped]

            if (focus == entry) return true
            if(!entry.isSelectable())
                return true

            focus = entry
            callback?.onBarSelected(clamped, entry)
            invalidate()
            true
        }
    }

    // -----------------------------------------------------------------------
    // 内部ヘルパー
    // -----------------------------------------------------------------------

    /** 同じ日付かどうかを判定する */
    protected fun isSameDay(date1: Date?, date2: Date?): Boolean {
        if (date1 == null || date2 == null) return false
        // The pattern has no time zone set, so days are compared in the device's default zone.
        val fmt = SimpleDateFormat("yyyyMMdd")
        return fmt.format(date1) == fmt.format(date2)
    }

    /** graphDate と同じ日付かどうか判定する */
    protected fun isSameGraphDate(date: Date?): Boolean {
        // A null date is never the same day; otherwise the provider is asked for its current date
        // on each call.
        val gd = graphDate ?: return false
        return date?.let { isSameDay(it, gd.date()) } ?: false
    }

    fun isFocusBalloon(): Boolean = focusBalloon

    // 呼び出し元が setter の形で設定する項目（プロパティの JVM setter と名前が重ならないようにする）
    @JvmName("applyData") fun setData(value: ChartData?) { data = value }
    @JvmName("applyColorSetting") fun setColorSetting(value: ColorSetting?) { colorSetting = value }
    @JvmName("applyDateRange") fun setDateRange(value: DateRange) { dateRange = value }
    @JvmName("applyRowCount") fun setRowCount(value: RowCount) { rowCount = value }
    @JvmName("applyCalculateScale") fun setCalculateScale(value: CalcScale) { calculateScale = value }
    @JvmName("applyDecimalPoint") fun setDecimalPoint(value: DecimalPoint) { decimalPoint = value }
    @JvmName("applyGoalLine") fun setGoalLine(value: GoalLineMode) { goalLine = value }
    @JvmName("applyCallback") fun setCallback(value: ChartCallback?) { callback = value }
    @JvmName("applyFocusBalloon") fun setFocusBalloon(value: Boolean) { focusBalloon = value }
    fun setFocusDate(date: Date?) = focusDate(date)

    /** JST の Calendar を返す */
    protected fun createTokyoCalendar(): Calendar {
        // Used wherever hours and days must be read in Japan time regardless of the device zone.
        return Calendar.getInstance(TimeZone.getTimeZone("Asia/Tokyo"))
    }

    /** ライブラリ側の初期化 */
    protected fun initLibrary() {
        RoundingTables.loadTables(context = context)
    }

    /** 描画処理（各グラフで実装） */
    protected abstract fun drawContent(canvas: Canvas)

    companion object
}
