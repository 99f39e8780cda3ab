package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * CA041のレスポンスを格納するデータクラス
 */
data class CA041Result(
    /** 件名 */
    @Expose
    @SerializedName("subject")
    val subject: String? = null,

    /** 本文 */
    @Expose
    @SerializedName("body")
    val body: String? = null
)
