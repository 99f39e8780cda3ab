/*
 * Holds one rank code and whether that rank was achieved, copied from a
 * CA225ResultRankAchievement.
 */
package app.model2

import jp.co.lorlenix.kenkoappli.data.entity.response.CA225ResultRankAchievement

data class RankAchievement(
    val rankCd: String?,
    val rankAchievementFlag: Boolean?
) {
    constructor(
        resultRankAchievement: CA225ResultRankAchievement
    ) : this(
        resultRankAchievement.rankCd,
        resultRankAchievement.rankAchievementFlag
    )
}
