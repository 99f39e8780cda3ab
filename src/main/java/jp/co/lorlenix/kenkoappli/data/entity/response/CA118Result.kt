package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/*
 * キャンペーン除外判定結果取得API レスポンスデータクラス
 *
 */
data class CA118Result(
    /** 除外判定結果 */
    @Expose
    @SerializedName("resultCode")
    val resultCode: String? = null
)
