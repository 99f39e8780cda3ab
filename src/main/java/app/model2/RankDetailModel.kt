/*
 * Wraps a CA225Result's latest rank code, aggregation date, detail URL and four info blocks: medal
 * totals, next month, last month's medals and history.
 */
package app.model2

import jp.co.lorlenix.kenkoappli.data.entity.response.CA225Result

data class RankDetailModel(
    val rankCdLatest: String?,
    val aggregationDate: String?,
    val rankDetailUrl: String?,
    var medalTotalInfo: RankMedalTotalInfo,
    var rankNextMonthInfo: RankNextMonthInfo,
    var medalLastMonthInfo: RankMedalLastMonthInfo,
    var rankHistoryInfo: RankHistoryInfo
) {
    /**
     * Each nested block is built by passing the matching response field to that model's
     * constructor.
     */
    constructor(
        resultRank: CA225Result
    ) : this(
        resultRank.rankCdLatest,
        resultRank.aggregationDate,
        resultRank.rankDetailUrl,
        RankMedalTotalInfo(resultRank.medalTotalInfo),
        RankNextMonthInfo(resultRank.rankNextMonthInfo),
        RankMedalLastMonthInfo(resultRank.medalLastMonthInfo),
        RankHistoryInfo(resultRank.rankHistoryInfo)
    )

}
