/*
 * Holds next month's medal rank, this month's medal count and the list of conditions for gaining a
 * rank.
 */
package app.model2

import jp.co.lorlenix.kenkoappli.data.entity.response.CA225ResultRankNextMonthInfo

data class RankNextMonthInfo(
    /** メダルランク */
    val rankCdNextMonth: String?,

    /** メダル獲得枚数*/
    val medalCurrentMonth: Int?,

    /**獲得条件リスト*/
    val rankAchievementList: List<RankAchievement>,
) {
    /**
     * A null info or list becomes an empty list, and null entries are dropped before wrapping, so
     * [a, null, b] gives two RankAchievement items.
     */
    constructor(info: CA225ResultRankNextMonthInfo?) : this(
        info?.rankCdNextMonth,
        info?.medalCurrentMonth,
        (info?.rankAchievementList ?: emptyList()).filterNotNull().map { RankAchievement(it) },
    )
}
