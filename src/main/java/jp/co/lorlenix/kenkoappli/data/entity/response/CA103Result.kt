package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * CA103のレスポンスを格納するデータクラス
 */
data class CA103Result(
    /** 達成日 */
    @Expose
    @SerializedName("achievementDate")
    val achievementDate: String? = null,

    /** 達成状況 */
    @Expose
    @SerializedName("achievementStatus")
    val achievementStatus: String? = null
)
