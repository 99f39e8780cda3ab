package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A241 抽選結果（End）
 *
 * @property lotteryResult 抽選結果
 * @property earnedPoints 当選商品相当ポイント
 * @property grantedPoints 当選済ポイント
 */
data class CA241Result (

    @Expose @SerializedName("lotteryResult") val lotteryResult: String? = null,
    @Expose @SerializedName("earnedPoints") val earnedPoints: Int? = null,
    @Expose @SerializedName("grantedPoints") val grantedPoints: Int? = null
)
