/*
 * Holds last week's lottery ticket total, the lottery flag and the result expiry date, with the
 * date converted from response text into a Date.
 */
package app.model2

import java.util.Date

import app.analytics.DateUtil
import jp.co.lorlenix.kenkoappli.data.entity.response.CA240ResultLastWeekLotteryDetails

data class LastWeekLotteryDetailsModel(
    /** 抽選権合計（先週獲得分） */
    val lotteryTicketTotalCount: Int,

    /** 抽選有効フラグ */
    val lotteryConfirmFlag: Boolean?,

    /** 抽選結果公開日 */
    val resultConfirmExpireDate: Date?,
) {
    /**
     * Only the date is converted, through DateUtil.parseDate; the count and flag are copied as
     * they are.
     */
    constructor(result: CA240ResultLastWeekLotteryDetails) : this(
            result.lotteryTicketTotalCount,
            result.lotteryConfirmFlag,
            DateUtil.parseDate(result.resultConfirmExpireDate),
    )
}
