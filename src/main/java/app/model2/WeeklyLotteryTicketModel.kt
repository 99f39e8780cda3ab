/*
 * Pairs last week's and this week's lottery details, wrapping each part of a CA240Result in its
 * model and leaving absent parts null.
 */
package app.model2

import jp.co.lorlenix.kenkoappli.data.entity.response.CA240Result

data class WeeklyLotteryTicketModel(
    val lastWeekLotteryDetails: LastWeekLotteryDetailsModel? = null,
    val currentCampaignDetails: CurrentWeekLotteryDetailsModel? = null
) {
    constructor(result: CA240Result) : this(
        result.lastWeekLotteryDetails?.let(::LastWeekLotteryDetailsModel),
        result.currentWeekLotteryDetails?.let(::CurrentWeekLotteryDetailsModel)
    )
}
