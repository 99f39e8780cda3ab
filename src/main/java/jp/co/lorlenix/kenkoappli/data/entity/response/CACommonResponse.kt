/*
 * Generic envelope that wraps an API result together with its status string and error lists;
 * serverDate has no Gson annotations and is a mutable field, so it can be assigned after parsing.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response

import app.health.ApiResultStatus
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * API 共通レスポンス
 */
data class CACommonResponse<T>(
    // 実行結果
    @Expose
    @SerializedName("status")
    val status: String? = null,

    // エラー内容
    @Expose
    @SerializedName("errors")
    val errors: Errors? = null,

    // レスポンス内容
    @Expose
    @SerializedName("result")
    val result: T,

    // 返答日時
    @JvmField
    var serverDate: Date?,
) {
    /**
     * Recomputed from the raw status string on every read; nothing is cached.
     */
    val apiStatus get() = ApiResultStatus.from(status)
}
