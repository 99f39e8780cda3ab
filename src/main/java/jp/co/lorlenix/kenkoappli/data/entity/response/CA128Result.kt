package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/*
 * メルアド判定コードマスタ検索API レスポンスデータクラス
 *
 */
data class CA128Result(
    /** メルアド判定コード */
    @Expose
    @SerializedName("emailAddressCode")
    val emailAddressCode: String? = null
)
