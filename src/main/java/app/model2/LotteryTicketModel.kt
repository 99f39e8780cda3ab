package app.model2

import app.analytics.DateUtil
import java.util.Date
import jp.co.lorlenix.kenkoappli.data.entity.response.CA028ResultLotteryTicket

/**
 * 画面パラメータ用のキャンペーン情報モデルです。
 *
 */
data class LotteryTicketModel(
    val lotteryId: Int,
    val campaignId: Int,
    val benefitType: String?,
    val lotteryType: Int,
    val status: String?,
    val isResultConfirmFlag: Boolean,
    val issueDate: Date?,
    val resultConfirmExpireDate: Date?
) {
    /**
     * コンストラクタ
     *
     */
    constructor(result: CA028ResultLotteryTicket) : this(
        lotteryId = result.lotteryId,
        campaignId = result.campaignId,
        benefitType = result.benefitType,
        lotteryType = result.lotteryType,
        status = result.status,
        isResultConfirmFlag = result.resultConfirmFlag,
        issueDate = result.issueDate?.let { DateUtil.parseDate(it) },
        resultConfirmExpireDate = result.resultConfirmExpireDate?.let { DateUtil.parseDate(it) }
    )
}
