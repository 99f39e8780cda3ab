package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * 現在日 レスポンスデータクラス
 */
data class CA116Result(
    /** 現在日 */
    @Expose
    @SerializedName("currentDate")
    val currentDate: String? = null
)
