package rounding

import app.chart.config.RowCount

/** 目盛りテーブルの 1 行: 値の幅が min 以上 max 未満のときの、行数ごとの目盛り間隔 */
class ScaleEntry {
    var min: Float = 0f
    var max: Float = 0f
    var values: Map<RowCount, Float> = mapOf()
}
