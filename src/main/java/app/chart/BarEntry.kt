package app.chart

import java.util.Date

/** グラフの 1 本（1 日・1 か月）。points は下から積み上げる値。 */
class BarEntry(dataPoints: List<DataPoint2>?, val date: Date) {
    val points: List<DataPoint2> = dataPoints ?: listOf()

    val stacks: List<DataPoint2> get() = points
    val targets: List<DataPoint2> get() = points
    val goals: List<DataPoint2> get() = points
    val values: List<DataPoint2> get() = points
    val entries: List<DataPoint2> get() = points

    /** 積み上げた値の合計 */
    val total: Float get() = points.sumOf { (it.value ?: 0f).toDouble() }.toFloat()

    /** 角を丸めて描く段（値のある一番上の段） */
    val focusIndex: Int get() = points.indexOfLast { it.value != null }

    fun entries(): List<DataPoint2> = points
    fun goalEntries(): List<DataPoint2> = points
    fun date(): Date = date

    /** 値のない日（点のない棒）はタップで選べない */
    fun isSelectable(): Boolean = points.isNotEmpty()
}
