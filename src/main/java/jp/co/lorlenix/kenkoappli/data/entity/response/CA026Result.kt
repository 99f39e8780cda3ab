package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * CA026レスポンス
 *
 * @property lockFlag ロックフラグ
 */
data class CA026Result(
    @Expose
    @SerializedName(value = "lockFlag")
    val lockFlag: Boolean = false,
)
