package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/*
 * メニューの表示/非表示判定API レスポンスデータクラス
 *
 */
data class CA130Result(
    /** メニューロックフラグ */
    @Expose
    @SerializedName("lockFlag")
    val lockFlag: Boolean = false
)
