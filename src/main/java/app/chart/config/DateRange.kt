/*
 * Chart periods that pair a column count with axis labels. The three count accessors all return
 * the same value.
 */
package app.chart.config

/**
 * グラフの表示期間。count は棒（点）の数、labels は横軸に等間隔で置く見出し。
 * 三か月表示の見出しは各データの日付から作るので labels を持たない。
 */
enum class DateRange(private val columns: Int, val labels: List<String>) {
    WEEKLY(7, listOf("日", "月", "火", "水", "木", "金", "土")),
    MONTHLY(31, listOf("1", "7", "14", "21", "28")),
    THREE_MONTH(91, listOf()),
    TWELVE_MONTH(12, (1..12).map { "${it}月" });

    val dataCount: Int get() = columns
    val columnCount: Int get() = columns

    fun count(): Int = columns

    fun labels(): List<String> = labels

    companion object {
        /** 年表示は十二か月表示と同じ */
        val YEARLY: DateRange get() = TWELVE_MONTH
    }
}
