package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * CA211 レスポンス：健診結果（項目ごとの値、基準、目標、判定と傾向）
 */
data class CA211Result(
    @Expose @SerializedName("checkupYear") val checkupYear: String? = null,
    @Expose @SerializedName("height") val height: Float? = null,
    @Expose @SerializedName("weight") val weight: Float? = null,
    @Expose @SerializedName("bmi") val bmi: Float? = null,
    @Expose @SerializedName("bmiBase") val bmiBase: Float? = null,
    @Expose @SerializedName("bmiRange") val bmiRange: Float? = null,
    @Expose @SerializedName("bmiTarget") val bmiTarget: Float? = null,
    @Expose @SerializedName("bmiStatus") val bmiStatus: String? = null,
    @Expose @SerializedName("bloodPressureHigh") val bloodPressureHigh: Int? = null,
    @Expose @SerializedName("bloodPressureHighBase") val bloodPressureHighBase: Float? = null,
    @Expose @SerializedName("bloodPressureHighRange") val bloodPressureHighRange: Float? = null,
    @Expose @SerializedName("bloodPressureHighTarget") val bloodPressureHighTarget: Float? = null,
    @Expose @SerializedName("bloodPressureHighStatus") val bloodPressureHighStatus: String? = null,
    @Expose @SerializedName("bloodPressureLow") val bloodPressureLow: Int? = null,
    @Expose @SerializedName("bloodPressureLowBase") val bloodPressureLowBase: Float? = null,
    @Expose @SerializedName("bloodPressureLowRange") val bloodPressureLowRange: Float? = null,
    @Expose @SerializedName("bloodPressureLowTarget") val bloodPressureLowTarget: Float? = null,
    @Expose @SerializedName("bloodPressureLowStatus") val bloodPressureLowStatus: String? = null,
    @Expose @SerializedName("bodyFat") val bodyFat: Float? = null,
    @Expose @SerializedName("bodyFatBase") val bodyFatBase: Float? = null,
    @Expose @SerializedName("bodyFatRange") val bodyFatRange: Float? = null,
    @Expose @SerializedName("bodyFatTarget") val bodyFatTarget: Float? = null,
    @Expose @SerializedName("bodyFatStatus") val bodyFatStatus: String? = null,
    @Expose @SerializedName("bloodSugar") val bloodSugar: Int? = null,
    @Expose @SerializedName("bloodSugarBase") val bloodSugarBase: Float? = null,
    @Expose @SerializedName("bloodSugarRange") val bloodSugarRange: Float? = null,
    @Expose @SerializedName("bloodSugarTarget") val bloodSugarTarget: Float? = null,
    @Expose @SerializedName("bloodSugarStatus") val bloodSugarStatus: String? = null,
    @Expose @SerializedName("pulse") val pulse: Int? = null,
    @Expose @SerializedName("pulseBase") val pulseBase: Float? = null,
    @Expose @SerializedName("pulseRange") val pulseRange: Float? = null,
    @Expose @SerializedName("pulseTarget") val pulseTarget: Float? = null,
    @Expose @SerializedName("pulseStatus") val pulseStatus: String? = null,
    // 傾向（"1"/"2"...、直近と1つ前）
    @Expose @SerializedName("bpCurrent") val bpCurrent: String? = null,
    @Expose @SerializedName("bpLast") val bpLast: String? = null,
    @Expose @SerializedName("bsCurrent") val bsCurrent: String? = null,
    @Expose @SerializedName("bsLast") val bsLast: String? = null,
    @Expose @SerializedName("dyCurrent") val dyCurrent: String? = null,
    @Expose @SerializedName("dyLast") val dyLast: String? = null,
    @Expose @SerializedName("hyCurrent") val hyCurrent: String? = null,
    @Expose @SerializedName("hyLast") val hyLast: String? = null,
    // 健診結果基準情報
    @Expose @SerializedName("standard") val standard: CA211ResultStandard? = null,
)
