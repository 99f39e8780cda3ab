/*
 * Holds last month's overall, habit and event medal counts from an optional CA225 result.
 */
package app.model2

import jp.co.lorlenix.kenkoappli.data.entity.response.CA225ResultMedalLastMonthInfo

data class RankMedalLastMonthInfo(
    val medalLastMonth: Int?,
    val habitMedalLastMonth: Int?,
    val eventMedalLastMonth: Int?
) {
    /**
     * A null argument yields a model with all three counts null.
     */
    constructor(rankMedalLastMonthInfo: CA225ResultMedalLastMonthInfo?) : this(
        medalLastMonth = rankMedalLastMonthInfo?.medalLastMonth,
        habitMedalLastMonth = rankMedalLastMonthInfo?.habitMedalLastMonth,
        eventMedalLastMonth = rankMedalLastMonthInfo?.eventMedalLastMonth
    )
}
