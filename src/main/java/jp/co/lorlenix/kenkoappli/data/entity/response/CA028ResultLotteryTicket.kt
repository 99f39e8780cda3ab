package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * 抽選チケット
 * @property lotteryId 抽選ID
 * @property campaignId キャンペーンID
 * @property benefitType 特典種別
 * @property lotteryType 抽選種別
 * @property status ステータス
 * @property resultConfirmFlag 抽選結果確認済みフラグ
 * @property issueDate チケット取得日時
 */
data class CA028ResultLotteryTicket(
    @Expose
    @SerializedName("lotteryId")
    var lotteryId: Int = 0,
    @Expose
    @SerializedName("campaignId")
    var campaignId: Int = 0,
    @Expose
    @SerializedName("benefitType")
    var benefitType: String? = null,
    @Expose
    @SerializedName("lotteryType")
    var lotteryType: Int = 0,
    @Expose
    @SerializedName("status")
    var status: String? = null,
    @Expose
    @SerializedName("resultConfirmFlag")
    var resultConfirmFlag: Boolean = false,
    @Expose
    @SerializedName("issueDate")
    var issueDate: String? = null,
    @Expose
    @SerializedName("resultConfirmExpireDate")
    var resultConfirmExpireDate: String? = null
)
