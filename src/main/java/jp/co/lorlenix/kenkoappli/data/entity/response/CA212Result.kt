package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * CA212 レスポンス
 */
data class CA212Result(
    @SerializedName("recordingDate")
    @Expose
    val recordingDate: String? = null,
    @SerializedName("exerciseTime")
    @Expose
    val exerciseTime: Int? = null,
    @SerializedName("usedCalorie")
    @Expose
    val usedCalorie: Int? = null
)
