package rounding

import app.chart.config.RowCount

/** ゼロ起点の目盛りテーブルの 1 行: 積算値が min 以上 max 未満のときの、行数ごとの目盛り値 */
class ZeroScaleEntry {
    var min: Float = 0f
    var max: Float = 0f
    var values: Map<RowCount, List<Float>> = mapOf()
}
