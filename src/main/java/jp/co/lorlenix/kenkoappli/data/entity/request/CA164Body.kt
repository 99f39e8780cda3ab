package jp.co.lorlenix.kenkoappli.data.entity.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * My記録登録APIリクエスト
 */
data class CA164Body(
    /**
     * 記録年月日
     */
    @SerializedName("recordingDate")
    @Expose
    val recordingDate: String? = null,

    /**
     * 運動種類
     */
    @SerializedName("exerciseType")
    @Expose
    val exerciseType: String? = null,

    /**
     * 運動時間
     */
    @SerializedName("exerciseTime")
    @Expose
    val exerciseTime: Int = 0,

    /**
     * 消費カロリー記録フラグ
     */
    @SerializedName("caloriesBurnedCalculationFlag")
    @Expose
    val caloriesBurnedCalculationFlag: Boolean = false,

    /**
     * 消費カロリー量
     */
    @SerializedName("caloriesBurned")
    @Expose
    val caloriesBurned: Float = 0.0f
)
