/*
 * Copies rank history months and entries from an optional CA225 result into a mutable model.
 */
package app.model2

import jp.co.lorlenix.kenkoappli.data.entity.response.CA225ResultRankHistoryInfo

data class RankHistoryInfo(
    var aggregationStartMonth: String?,
    var aggregationEndMonth: String?,
    var rankHistoryList: MutableList<RankHistory>?
) {
    /**
     * A null argument gives null months and an empty list, and null entries are skipped. The list
     * starts non-null here, though the property stays nullable and reassignable.
     */
    constructor(rankHistoryInfo: CA225ResultRankHistoryInfo?) : this(
        aggregationStartMonth = rankHistoryInfo?.aggregationStartMonth,
        aggregationEndMonth = rankHistoryInfo?.aggregationEndMonth,
        rankHistoryList = mutableListOf()
    ) {
        rankHistoryInfo?.rankHistoryList?.forEach {
            if (it != null) {
                rankHistoryList?.add(RankHistory(it))
            }
        }
    }
}
