package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * 健康記録
 */
data class CA198ResultHealthRecord(
    /**
     * 記録日
     */
    @Expose
    @SerializedName("recordingDate")
    val recordingDate: String? = null,
    /**
     * 体重のデータ取得元
     */
    @Expose
    @SerializedName("dataSourceWeight")
    val dataSourceWeight: String? = null,
    /**
     * 血圧のデータ取得元
     */
    @Expose
    @SerializedName("dataSourceBloodPressure")
    val dataSourceBloodPressure: String? = null,
    @Expose
    @SerializedName("healthRecordItems")
    val healthRecordItems: List<CA198ResultHealthRecordItem>? = null
)
