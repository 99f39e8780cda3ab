/*
 * Checks BarGraphView's measuring and touch handling on a week of bars built by week, whose
 * predicate decides which of the seven days hold a value. One test measures a view with three
 * legend labels and checks the added height; the other measures the view, sends ACTION_DOWN events
 * at chosen points and records what the callback receives and what becomes focus. Without a
 * callback the view does not consume a touch and nothing gets focus.
 */
package app.graph

import android.view.MotionEvent
import android.view.View
import app.chart.BarEntry
import app.chart.ChartCallback
import app.chart.ChartData
import app.chart.ChartLabel
import app.chart.ChartPoint
import app.chart.config.DateRange
import jp.co.lorlenix.kenkoappli.presentation.customview.graphmodule.view.BarGraphView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Calendar

/**
 * The graph view's own calculations: the extra height for legend rows and the bar a touch picks.
 */
@RunWith(RobolectricTestRunner::class)
class GraphViewTest {

    /**
     * Seven consecutive days from today; day i, when kept, holds one point of 1000 × (i + 1), so
     * values run from 1000 to 7000, and a dropped day has an empty point list.
     */
    private fun week(withValue: (Int) -> Boolean): ChartData = ChartData().apply {
        val day = Calendar.getInstance()
        for (i in 0 until 7) {
            addEntry(BarEntry(if (withValue(i)) listOf(ChartPoint(null, 1000f * (i + 1))) else listOf(), day.time))
            day.add(Calendar.DATE, 1)
        }
    }

    private fun graph(): BarGraphView =
        BarGraphView(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet().build())

    @Test
    fun eachLegendRowAddsAFixedShareOfTheHeight() {
        val view = graph()
        view.data = week { true }.apply {
            addLabel(ChartLabel(false, "歩数"))
            addLabel(ChartLabel(true, "ジョギング"))
            addLabel(ChartLabel(true, "水泳"))
        }
        view.measure(
            View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY)
        )
        // Two rows end in a line break, so three rows: 300 + 300 × 0.15789 × 3.
        assertEquals(442, view.measuredHeight)
    }

    @Test
    fun touchPicksTheColumnUnderTheFingerAndSkipsEmptyDays() {
        val view = graph()
        val data = week { it != 3 }
        view.data = data
        view.dateRange = DateRange.WEEKLY
        val picked = mutableListOf<Int>()
        view.callback = ChartCallback { index, _ -> picked += index }
        // Measuring sets the column layout the touches rely on: by the points below, columns start
        // at x 216 and are about 93.7 wide, so x 400 lies in column 1, which spans about 309.7 to
        // 403.4.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY)
        )

        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 400f, 100f, 0))
        assertEquals(listOf(1), picked)
        // The touched column's entry becomes focus, the very object held in data.
        assertSame(data.entries[1], view.focus)

        // Day 3 has no record: the touch is consumed but nothing is selected.
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 216f + 93.7f * 3.5f, 100f, 0))
        // The touch lands at x ≈ 544, the middle of column 3, and the callback list stays as it
        // was.
        assertEquals(listOf(1), picked)

        // The bottom margin (15.2866 % of the height) does not select.
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 900f, 290f, 0))
        // With a height of 300 the margin is about 46, so the plot ends near y 254 and y 290 lies
        // below it.
        assertEquals(listOf(1), picked)
    }

    @Test
    fun withoutCallbackTouchIsNotConsumed() {
        val view = graph()
        view.data = week { true }
        // Unmeasured and without a callback, onTouchEvent returns false.
        assertEquals(false, view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 400f, 100f, 0)))
        assertNull(view.focus)
    }
}
