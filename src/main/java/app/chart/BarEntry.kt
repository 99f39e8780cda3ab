/*
 * Holds one bar's stacked points and its date. It exposes the same list under several names and
 * derives the total and the topmost segment that has a value.
 */
package app.chart

import java.util.Date

/** グラフの 1 本（1 日・1 か月）。points は下から積み上げる値。 */
class BarEntry(dataPoints: List<ChartPoint>?, val date: Date) {
    /**
     * A null list becomes empty. For values 2, null and 3, total is 5 and focusIndex is 2. With no
     * valued point, focusIndex is -1.
     */
    val points: List<ChartPoint> = dataPoints ?: listOf()

    val stacks: List<ChartPoint> get() = points
    val targets: List<ChartPoint> get() = points
    val goals: List<ChartPoint> get() = points
    val values: List<ChartPoint> get() = points
    val entries: List<ChartPoint> get() = points

    /** 積み上げた値の合計 */
    val total: Float get() = points.sumOf { (it.value ?: 0f).toDouble() }.toFloat()

    /** 角を丸めて描く段（値のある一番上の段） */
    val focusIndex: Int get() = points.indexOfLast { it.value != null }

    fun entries(): List<ChartPoint> = points
    fun goalEntries(): List<ChartPoint> = points
    fun date(): Date = date

    /** 値のない日（点のない棒）はタップで選べない */
    fun isSelectable(): Boolean = points.isNotEmpty()
}
