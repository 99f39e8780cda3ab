package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * 健康記録項目
 */
data class CA198ResultHealthRecordItem(
    /**
     * 健康記録キー
     */
    @Expose
    @SerializedName("healthRecordKey")
    val healthRecordKey: String? = null,
    /**
     * 健康記録の値
     */
    @Expose
    @SerializedName("healthRecordValue")
    val healthRecordValue: Float? = null
)
