/*
 * Single-method source of the date a chart treats as today.
 */
package app.chart

import java.util.Date

/** グラフの基準日（今日）の提供元 */
fun interface GraphDateProvider {
    fun date(): Date
}
