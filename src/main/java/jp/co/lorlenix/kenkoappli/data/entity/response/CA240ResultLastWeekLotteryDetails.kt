package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * 先週分抽選券詳細
 *
 * @property lotteryTicketTotalCount 抽選券総数
 * @property lotteryConfirmFlag 抽選結果確認済フラグ
 * @property resultConfirmExpireDate 結果確認期限
 *
 */
data class CA240ResultLastWeekLotteryDetails(
    @Expose @SerializedName("lotteryTicketTotalCount") val lotteryTicketTotalCount: Int = 0,
    @Expose @SerializedName("lotteryConfirmFlag") val lotteryConfirmFlag: Boolean? = null,
    @Expose @SerializedName("resultConfirmExpireDate") val resultConfirmExpireDate: String? = null
)
