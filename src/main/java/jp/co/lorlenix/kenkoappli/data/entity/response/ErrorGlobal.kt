package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * 項目以外エラーリスト
 */
data class ErrorGlobal(
    // エラー内容
    @Expose
    @SerializedName("message")
    val message: String? = null,
)
