package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/*
 * 外部キャンペーンロゴ判定URLマスタ検索API レスポンスデータクラス
 *
 */
data class CA127Result(
    
    /** URL判定結果 */
    @Expose
    @SerializedName("urlResultCode")
    val urlResultCode: String? = null
)
