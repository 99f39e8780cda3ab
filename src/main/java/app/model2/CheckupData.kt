package app.model2

import java.io.Serializable

/**
 * 健診結果（1年度分）Model
 *
 * Each item has its value, the graph's normal range (base to base + range), the target and a
 * status ("A" marks an abnormal value). The trend items hold the arrows of the latest and the
 * previous result. A year without results is built with the year alone and shows the empty state.
 */
data class CheckupData(
    /** 健診年度 */
    val checkupYear: String?,
    /** 結果があるか */
    val hasResult: Boolean = false,
    /** 経年変化があるか */
    val hasTrend: Boolean = false,
    val height: Float? = null,
    val weight: Float? = null,
    val bmi: Float? = null,
    val bmiBase: Float = 0f,
    val bmiRange: Float = 0f,
    val bmiTarget: Float = 0f,
    val bmiStatus: String? = null,
    val bloodPressureHigh: Int? = null,
    val bloodPressureHighBase: Float = 0f,
    val bloodPressureHighRange: Float = 0f,
    val bloodPressureHighTarget: Float = 0f,
    val bloodPressureHighStatus: String? = null,
    val bloodPressureLow: Int? = null,
    val bloodPressureLowBase: Float = 0f,
    val bloodPressureLowRange: Float = 0f,
    val bloodPressureLowTarget: Float = 0f,
    val bloodPressureLowStatus: String? = null,
    val bodyFat: Float? = null,
    val bodyFatBase: Float = 0f,
    val bodyFatRange: Float = 0f,
    val bodyFatTarget: Float = 0f,
    val bodyFatStatus: String? = null,
    val bloodSugar: Int? = null,
    val bloodSugarBase: Float = 0f,
    val bloodSugarRange: Float = 0f,
    val bloodSugarTarget: Float = 0f,
    val bloodSugarStatus: String? = null,
    val pulse: Int? = null,
    val pulseBase: Float = 0f,
    val pulseRange: Float = 0f,
    val pulseTarget: Float = 0f,
    val pulseStatus: String? = null,
    /** 血圧の傾向（直近・1つ前） */
    val bpCurrent: String? = null,
    val bpLast: String? = null,
    /** 血糖の傾向（直近・1つ前） */
    val bsCurrent: String? = null,
    val bsLast: String? = null,
    /** 脂質の傾向（直近・1つ前） */
    val dyCurrent: String? = null,
    val dyLast: String? = null,
    /** 肝機能の傾向（直近・1つ前） */
    val hyCurrent: String? = null,
    val hyLast: String? = null
) : Serializable {
    /** 結果のない年度 */
    constructor(year: String) : this(checkupYear = year)
}
