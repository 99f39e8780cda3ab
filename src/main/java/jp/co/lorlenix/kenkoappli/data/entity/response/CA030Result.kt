package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * BMIデータ
 * @property recordingDateFrom 起点とする記録日
 * @property recordingDateTo 終点とする記録日
 * @property bmi BMI
 * @property weight 体重
 * @property objectiveBmi 目標BMI
 */
data class CA030Result(
    @Expose
    @SerializedName("recordingDateFrom")
    val recordingDateFrom: String? = null,
    @Expose
    @SerializedName("recordingDateTo")
    val recordingDateTo: String? = null,
    @Expose
    @SerializedName("bmi")
    val bmi: Float? = null,
    @Expose
    @SerializedName("weight")
    val weight: Float? = null,
    @Expose
    @SerializedName("objectiveBmi")
    val objectiveBmi: Float? = null
)
