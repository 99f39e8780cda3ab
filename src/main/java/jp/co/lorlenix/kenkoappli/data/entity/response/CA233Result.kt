package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * CA233 ポイント利用 レスポンス
 */
data class CA233Result (
    /**
     * 当月有効ポイント数
     */
    @Expose
    @SerializedName("currentPoints")
    val currentPoints: Int = 0,

    /**
     * ポイント交換サイトURL
     */
    @Expose
    @SerializedName("pointExchangeSiteUrl")
    val pointExchangeSiteUrl: String? = null,
)
