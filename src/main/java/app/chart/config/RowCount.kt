/*
 * Allowed counts of scale rows. rows and count() both return count.
 */
package app.chart.config

/** グラフの目盛り行数 */
enum class RowCount(val count: Int) {
    RC_3(3),
    RC_4(4),
    RC_6(6),
    RC_7(7);

    val rows: Int get() = count

    fun count(): Int = count
}
