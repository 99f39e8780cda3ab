package app.chart

/**
 * 1 系列の色（各 2 色のグラデーション）。
 * 1-2: 通常の棒・線と点、3-4: 目標に届かない値、5-6: 目標ラインと目標ラベル。
 */
class ChartColors(
    val fillColors: IntArray? = null,
    val strokeColors: IntArray? = null,
    val shortfallFillColors: IntArray? = null,
    val shortfallStrokeColors: IntArray? = null,
    val goalLineFillColors: IntArray? = null,
    val goalLineStrokeColors: IntArray? = null
) {
    val targetFillColors: IntArray? get() = goalLineFillColors
    val targetStrokeColors: IntArray? get() = goalLineStrokeColors

    val lineStartColor: IntArray? get() = fillColors
    val lineEndColor: IntArray? get() = strokeColors
    val belowGoalStartColor: IntArray? get() = shortfallFillColors
    val belowGoalEndColor: IntArray? get() = shortfallStrokeColors
    val goalLineStartColor: IntArray? get() = goalLineFillColors
    val goalLineEndColor: IntArray? get() = goalLineStrokeColors
    val goalLabelStartColor: IntArray? get() = goalLineFillColors
    val goalLabelEndColor: IntArray? get() = goalLineStrokeColors

    fun darkColors(): IntArray? = fillColors
    fun lightColors(): IntArray? = strokeColors
    fun goalFromColors(): IntArray? = goalLineFillColors
    fun goalToColors(): IntArray? = goalLineStrokeColors
}
