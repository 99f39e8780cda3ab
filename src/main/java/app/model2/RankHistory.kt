/*
 * Carries a nullable rank code and count copied directly from a CA225ResultRankHistory response.
 */
package app.model2

import jp.co.lorlenix.kenkoappli.data.entity.response.CA225ResultRankHistory

data class RankHistory(
    val rankCd: String?,
    val rankCount: Int?
) {
    public constructor(resultRankHistory: CA225ResultRankHistory) : this(
        resultRankHistory.rankCd,
        resultRankHistory.rankCount
    )
}
