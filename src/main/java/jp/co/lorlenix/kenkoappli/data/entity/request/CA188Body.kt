package jp.co.lorlenix.kenkoappli.data.entity.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * 申請リクエスト.
 */
data class CA188Body(
    /**
     * メールアドレス.
     *
     *入力されたメールアドレス
     */
    @SerializedName("email")
    @Expose
    val email: String? = null
)
