package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * エラー
 */
data class Errors(
    // 項目以外エラーリスト
    @Expose
    @SerializedName("global")
    val global: List<ErrorGlobal>? = null,

    // 項目エラーリスト
    @Expose
    @SerializedName("fields")
    val fields: List<ErrorField>? = null,
)
