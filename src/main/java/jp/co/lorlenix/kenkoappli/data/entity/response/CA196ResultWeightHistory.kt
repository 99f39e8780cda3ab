package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * 体重履歴
 */
data class CA196ResultWeightHistory(
    /**
     * 記録日
     */
    @Expose
    @SerializedName("recordingDate")
    val recordingDate: String? = null,
    /**
     * 体重
     */
    @Expose
    @SerializedName("weight")
    val weight: Float? = null
)
