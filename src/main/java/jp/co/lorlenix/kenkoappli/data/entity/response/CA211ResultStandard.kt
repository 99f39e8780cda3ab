package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * CA211 レスポンス
 */
data class CA211ResultStandard(
    @SerializedName("all")
    @Expose
    val all: String? = null,
    @SerializedName("male")
    @Expose
    val male: String? = null,
    @SerializedName("female")
    @Expose
    val female: String? = null
)
