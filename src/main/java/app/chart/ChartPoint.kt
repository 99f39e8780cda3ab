package app.chart

/**
 * グラフの 1 点。label は目標値（目標ライン・目標ラベルに使う）、value は記録値。
 * secondValue と extra は睡眠グラフの第 2 値（extra がある点は第 2 値で積算する）。
 */
class ChartPoint(label: Number? = null, value: Number? = null) {
    val goal: Float? = label?.toFloat()
    val value: Float? = value?.toFloat()
    var secondValue: Float? = null
    var extra: Any? = null

    val goalValue: Float? get() = goal
    val targetValue: Float? get() = goal
    val targetLabelValue: Float? get() = goal

    fun value(): Float? = value
    fun goalValue(): Float? = goal
    fun startValue(): Float? = goal
}
