/*
 * One legend item. Its Boolean members, whatever their names, all return isUnit, while label and
 * text() return text.
 */
package app.chart

/**
 * 凡例の 1 項目。isUnit が true の項目で凡例の行が終わり、次の項目は次の行に並ぶ。
 */
class ChartLabel(val isUnit: Boolean, val text: String) {
    val hasLineBreak: Boolean get() = isUnit
    val isLineEnd: Boolean get() = isUnit
    val wrapsLine: Boolean get() = isUnit
    val label: String get() = text
    val startsLine: Boolean get() = isUnit

    fun startsRow(): Boolean = isUnit
    fun breaksRow(): Boolean = isUnit
    fun text(): String = text

    /** 改行する項目の数だけグラフの下に凡例の行を足す */
    fun isVisible(): Boolean = isUnit
}
