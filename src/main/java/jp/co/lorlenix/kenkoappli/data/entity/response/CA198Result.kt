package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * 健康記録取得APIレスポンス
 */
data class CA198Result(
    @Expose
    @SerializedName("healthRecordList")
    val healthRecordList: List<CA198ResultHealthRecord>? = null,
    /**
     * 目標体重
     */
    @Expose
    @SerializedName("targetWeight")
    val targetWeight: Float? = null,
    /**
     * 平均体重値
     */
    @Expose
    @SerializedName("weightAverage")
    val weightAverage: Float? = null,
    /**
     * 平均最低血圧値
     */
    @Expose
    @SerializedName("lowestBloodPressureAverage")
    val lowestBloodPressureAverage: Float? = null,
    /**
     * 平均最高血圧値
     */
    @Expose
    @SerializedName("highestBloodPressureAverage")
    val highestBloodPressureAverage: Float? = null,
    /**
     * 平均体温値
     */
    @Expose
    @SerializedName("bodyTemperatureAverage")
    val bodyTemperatureAverage: Float? = null
)
