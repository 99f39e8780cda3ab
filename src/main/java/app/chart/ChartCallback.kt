/*
 * Single-method callback that receives the tapped bar's index and its entry.
 */
package app.chart

/** 棒（点）がタップされたときの通知先 */
fun interface ChartCallback {
    fun onBarSelected(index: Int, entry: BarEntry)
}
