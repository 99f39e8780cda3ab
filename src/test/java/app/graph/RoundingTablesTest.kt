/*
 * Tests RoundingTables' tick series and DecimalPoint's label text. loadTables reads the rounding
 * tables from the app's assets before each test, since every series function depends on them. Each
 * series call takes a RowCount and a ChartData built from bars of points and returns the tick
 * values from bottom to top. No data, a null row count, or a row count a table does not hold gives
 * an empty list.
 */
package app.graph

import app.chart.BarEntry
import app.chart.ChartData
import app.chart.ChartPoint
import app.chart.config.DecimalPoint
import app.chart.config.RowCount
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Date

/**
 * The graph's scale: the top is rounded up and the bottom down through the tables in assets/GraphModule, the tick
 * step comes from the range, and the label text from DecimalPoint.
 */
@RunWith(RobolectricTestRunner::class)
class RoundingTablesTest {

    @Before
    fun load() {
        // Runs before every test, so each series call finds the tables loaded.
        RoundingTables.loadTables(RuntimeEnvironment.getApplication())
    }

    /**
     * Each list becomes one bar dated now; several points in one list stack within that bar.
     */
    private fun chart(vararg bars: List<ChartPoint>): ChartData = ChartData().apply {
        bars.forEach { addEntry(BarEntry(it, Date())) }
    }

    private fun value(v: Float) = ChartPoint(null, v)

    @Test
    fun weightScaleRoundsTopUpAndBottomDown() {
        val data = chart(listOf(value(60.4f)), listOf(value(61.8f)), listOf())
        // From 60.4 to 61.8 the bottom rounds down to 60 and three ticks step by 10 up to 80; the
        // empty third bar adds no value, so the bottom does not drop to 0.
        assertEquals(listOf(60f, 70f, 80f), RoundingTables.commonSeries(RowCount.RC_3, data, 0, false))
    }

    @Test
    fun shiftedBottomIsHeldToTheFirstRowAndWidensTheStep() {
        // Blood pressure: seven rows, the bottom moved twelve rounding rows down.
        val data = chart(listOf(value(128f), value(82f)))
        // The ticks start at 0 and step by 25 to 150, which stays above the high value of 128.
        assertEquals(
            listOf(0f, 25f, 50f, 75f, 100f, 125f, 150f),
            RoundingTables.commonSeries(RowCount.RC_7, data, -12, false)
        )
    }

    @Test
    fun bodyTemperatureUsesItsOwnTables() {
        val data = chart(listOf(value(36.2f)), listOf(value(36.9f)))
        // Values from 36.2 to 36.9 give seven ticks 0.25 apart, from 36.0 to 37.5.
        assertEquals(
            listOf(36.0f, 36.25f, 36.5f, 36.75f, 37.0f, 37.25f, 37.5f),
            RoundingTables.bodyTemperatureSeries(RowCount.RC_7, data)
        )
    }

    @Test
    fun zeroScaleFollowsTheLargestStackedBar() {
        val data = chart(listOf(value(3000f), value(2500f)), listOf(value(1200f)))
        // The first bar stacks to 3000 + 2500 = 5500, above 1200, so four ticks from 0 reach 6000
        // in steps of 2000.
        assertEquals(listOf(0f, 2000f, 4000f, 6000f), RoundingTables.zeroAndScaleSeries(RowCount.RC_4, data))
    }

    @Test
    fun noDataOrNoMatchingColumnGivesNoTicks() {
        assertEquals(emptyList<Float>(), RoundingTables.commonSeries(RowCount.RC_3, ChartData(), 0, false))
        // A null RowCount gives no ticks even with data.
        assertEquals(emptyList<Float>(), RoundingTables.commonSeries(null, chart(listOf(value(60f))), 0, false))
        // The sleep table holds six-row ticks only.
        assertEquals(emptyList<Float>(), RoundingTables.sleepSeries(RowCount.RC_7, chart(listOf(value(420f)))))
        // A value of 420 fits under six ticks of 120, from 0 to 600.
        assertEquals(listOf(0f, 120f, 240f, 360f, 480f, 600f), RoundingTables.sleepSeries(RowCount.RC_6, chart(listOf(value(420f)))))
    }

    @Test
    fun labelsAreGroupedAndRoundedToTheirDigits() {
        // DP_0 rounds 12345.6 up to 12346 and groups thousands with a comma; DP_1 rounds 36.46 to
        // 36.5; DP_2 pads 36.5 to two decimals.
        assertEquals("12,346", DecimalPoint.DP_0.format(12345.6f))
        assertEquals("36.5", DecimalPoint.DP_1.format(36.46f))
        assertEquals("36.50", DecimalPoint.DP_2.format(36.5f))
    }
}
