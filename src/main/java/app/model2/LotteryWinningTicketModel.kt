/*
 * Maps a CA117Result onto an immutable ticket model. Both date strings are parsed by
 * DateUtil.parseDate and the service type code becomes a GiftType via GiftType.fromCode. Every
 * other field is copied as it is.
 */
package app.model2

import app.analytics.DateUtil
import app.health.GiftType
import java.util.Date
import jp.co.lorlenix.kenkoappli.data.entity.response.CA117Result

data class LotteryWinningTicketModel(
    val lotteryGetDate: Date?,
    val campaignTitle: String?,
    val campaignCode: String?,
    val campaignId: Long,
    val choiceExpirationDate: Date?,
    val extLotteryServiceType: GiftType?,
    val externalUrl: String?,
) {
    /**
     * campaignId is the only non-null field, so it is copied without any null handling.
     */
    constructor(result: CA117Result) : this(
        lotteryGetDate = DateUtil.parseDate(result.lotteryGetDate),
        campaignTitle = result.campaignTitle,
        campaignCode = result.campaignCode,
        campaignId = result.campaignId,
        choiceExpirationDate = DateUtil.parseDate(result.choiceExpirationDate),
        extLotteryServiceType = GiftType.fromCode(result.externalLotteryServiceType),
        externalUrl = result.externalUrl
    )
}
