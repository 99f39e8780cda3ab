package app.model2

import java.io.Serializable
import jp.co.lorlenix.kenkoappli.data.entity.response.CA211Result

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

    /**
     * 健診結果（CA211）から作成します。A missing base, range or target becomes 0; the year has
     * results when any item has a value, and a trend when any arrow is present.
     */
    constructor(result: CA211Result) : this(
        checkupYear = result.checkupYear,
        hasResult = listOf(result.bmi, result.bloodPressureHigh, result.bloodPressureLow, result.bodyFat, result.bloodSugar, result.pulse).any { it != null },
        hasTrend = listOf(result.bpCurrent, result.bpLast, result.bsCurrent, result.bsLast, result.dyCurrent, result.dyLast, result.hyCurrent, result.hyLast).any { !it.isNullOrEmpty() },
        height = result.height,
        weight = result.weight,
        bmi = result.bmi,
        bmiBase = result.bmiBase ?: 0f,
        bmiRange = result.bmiRange ?: 0f,
        bmiTarget = result.bmiTarget ?: 0f,
        bmiStatus = result.bmiStatus,
        bloodPressureHigh = result.bloodPressureHigh,
        bloodPressureHighBase = result.bloodPressureHighBase ?: 0f,
        bloodPressureHighRange = result.bloodPressureHighRange ?: 0f,
        bloodPressureHighTarget = result.bloodPressureHighTarget ?: 0f,
        bloodPressureHighStatus = result.bloodPressureHighStatus,
        bloodPressureLow = result.bloodPressureLow,
        bloodPressureLowBase = result.bloodPressureLowBase ?: 0f,
        bloodPressureLowRange = result.bloodPressureLowRange ?: 0f,
        bloodPressureLowTarget = result.bloodPressureLowTarget ?: 0f,
        bloodPressureLowStatus = result.bloodPressureLowStatus,
        bodyFat = result.bodyFat,
        bodyFatBase = result.bodyFatBase ?: 0f,
        bodyFatRange = result.bodyFatRange ?: 0f,
        bodyFatTarget = result.bodyFatTarget ?: 0f,
        bodyFatStatus = result.bodyFatStatus,
        bloodSugar = result.bloodSugar,
        bloodSugarBase = result.bloodSugarBase ?: 0f,
        bloodSugarRange = result.bloodSugarRange ?: 0f,
        bloodSugarTarget = result.bloodSugarTarget ?: 0f,
        bloodSugarStatus = result.bloodSugarStatus,
        pulse = result.pulse,
        pulseBase = result.pulseBase ?: 0f,
        pulseRange = result.pulseRange ?: 0f,
        pulseTarget = result.pulseTarget ?: 0f,
        pulseStatus = result.pulseStatus,
        bpCurrent = result.bpCurrent,
        bpLast = result.bpLast,
        bsCurrent = result.bsCurrent,
        bsLast = result.bsLast,
        dyCurrent = result.dyCurrent,
        dyLast = result.dyLast,
        hyCurrent = result.hyCurrent,
        hyLast = result.hyLast
    )
}
