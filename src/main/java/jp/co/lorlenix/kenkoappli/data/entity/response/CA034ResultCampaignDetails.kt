/*
 * Describes one lottery entry in a response list: campaign and lottery IDs, prize kind, lottery,
 * issue and result-confirmation deadline dates as strings, a status string, whether the result was
 * confirmed, and a lottery type.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Unlike the nullable strings, the IDs, flag and type have non-null defaults, so missing keys read
 * as 0L, false or 0; a lotteryId of 0 therefore cannot be told apart from an absent one.
 */
data class CA034ResultCampaignDetails(
    /** キャンペーンID */
    @field:Expose @field:SerializedName("campaignId")
    val campaignId: Long = 0L,

    /** 抽選ID */
    @field:Expose @field:SerializedName("lotteryId")
    val lotteryId: Long = 0L,

    /** 景品種別 */
    @field:Expose @field:SerializedName("benefitType")
    val benefitType: String? = null,

    /** 抽選日 */
    @field:Expose @field:SerializedName("lotteryDate")
    val lotteryDate: String? = null,

    /** 結果確認フラグ */
    @field:Expose @field:SerializedName("resultConfirmFlag")
    val resultConfirmFlag: Boolean = false,

    /** 発行日 */
    @field:Expose @field:SerializedName("issueDate")
    val issueDate: String? = null,

    /** 結果確認期限日 */
    @field:Expose @field:SerializedName("resultConfirmExpireDate")
    val resultConfirmExpireDate: String? = null,

    /** ステータス */
    @field:Expose @field:SerializedName("status")
    val status: String? = null,

    /** 抽選タイプ */
    @field:Expose @field:SerializedName("lotteryType")
    val lotteryType: Int = 0
)
