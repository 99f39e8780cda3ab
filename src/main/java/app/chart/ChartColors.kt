/*
 * Carries the six gradient arrays of one series. Every other property and function just returns
 * one of them under another name, so nothing here copies or checks the arrays.
 */
package app.chart

/**
 * 1 系列の色。各項目は 2 色のグラデーションで、対になる項目はその上に重ねるマスク。
 * 1-2: 目標に届かない値、3-4: 通常の棒・線と点（凡例もこの色）、5-6: 目標ラインと目標ラベル。
 */
class ChartColors(
    val shortfallFillColors: IntArray? = null,
    val shortfallStrokeColors: IntArray? = null,
    val fillColors: IntArray? = null,
    val strokeColors: IntArray? = null,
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
    /**
     * The goal label colors return the goal line arrays, so the line and its label always share a
     * gradient. Any array left null stays null through every alias.
     */
    val goalLabelStartColor: IntArray? get() = goalLineFillColors
    val goalLabelEndColor: IntArray? get() = goalLineStrokeColors

    fun darkColors(): IntArray? = fillColors
    fun lightColors(): IntArray? = strokeColors
    fun goalFromColors(): IntArray? = goalLineFillColors
    fun goalToColors(): IntArray? = goalLineStrokeColors
}
