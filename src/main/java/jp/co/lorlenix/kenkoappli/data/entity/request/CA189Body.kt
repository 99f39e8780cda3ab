package jp.co.lorlenix.kenkoappli.data.entity.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * 申請リクエスト.
 */
data class CA189Body(
    /**
     * ログインパスワード.
     */
    @SerializedName("loginPassword")
    @Expose
    val loginPassword: String? = null,
    /**
     * ログインパスワード（確認）.
     */
    @SerializedName("confirmLoginPassword")
    @Expose
    val confirmLoginPassword: String? = null
)
