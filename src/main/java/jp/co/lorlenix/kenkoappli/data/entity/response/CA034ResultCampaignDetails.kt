package jp.co.lorlenix.kenkoappli.data.entity.response

import v6.a_2
import v6.c_2

/**
 * The ids, resultConfirmFlag and lotteryType default to 0L, false and 0, so an absent value reads
 * as zero or false rather than null. The dates and status remain nullable strings.
 */
data class CA034ResultCampaignDetails(
    /** キャンペーンID */
    @field:a_2 @field:c_2("campaignId")
    val campaignId: Long = 0L,

    /** 抽選ID */
    @field:a_2 @field:c_2("lotteryId")
    val lotteryId: Long = 0L,

    /** 景品種別 */
    @field:a_2 @field:c_2("benefitType")
    val benefitType: String? = null,

    /** 抽選日 */
    @field:a_2 @field:c_2("lotteryDate")
    val lotteryDate: String? = null,

    /** 結果確認フラグ */
    @field:a_2 @field:c_2("resultConfirmFlag")
    val resultConfirmFlag: Boolean = false,

    /** 発行日 */
    @field:a_2 @field:c_2("issueDate")
    val issueDate: String? = null,

    /** 結果確認期限日 */
    @field:a_2 @field:c_2("resultConfirmExpireDate")
    val resultConfirmExpireDate: String? = null,

    /** ステータス */
    @field:a_2 @field:c_2("status")
    val status: String? = null,

    /** 抽選タイプ */
    @field:a_2 @field:c_2("lotteryType")
    val lotteryType: Int = 0
)
