package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * 項目エラーリスト
 */
data class ErrorField(
    // エラー項目
    @Expose
    @SerializedName("field")
    val field: String? = null,

    // エラー内容
    @Expose
    @SerializedName("message")
    val message: String? = null,
)
