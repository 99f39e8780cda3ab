package rounding

/** 丸めテーブルの 1 行: min 以上 max 未満の値を rounding に丸める */
class RoundingEntry {
    var min: Float = 0f
    var max: Float = 0f
    var rounding: Float = 0f
}
