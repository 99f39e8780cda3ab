/*
 * Maps a CA231Result into the current point balance, point details for this fiscal year and last
 * year, and the point exchange site URL.
 */
package app.model2

import jp.co.lorlenix.kenkoappli.data.entity.response.CA231Result

data class PointShareholderInfoModel(
    val currentPoints: Int,
    val currentYearInfo: CurrentYearInfo?,
    val lastYearInfo: LastYearInfo?,
    val pointExchangeSiteUrl: String?
) {

    /**
     * Per-year figures: fiscal year bounds, maximum, earned and remaining points, and when points
     * expire, with dates kept as strings as received.
     */
    data class CurrentYearInfo(
        val fiscalYearStartDate: String?,
        val fiscalYearEndDate: String?,
        val maxPoint: Int,
        val earnedPoints: Int,
        val remainPoints: Int,
        val pointsExpireDate: String?
    ) {
        /**
         * Copies each field of the response's current-year block unchanged.
         */
        constructor(dt: CA231Result.CurrentYearInfo) : this(
            dt.fiscalYearStartDate,
            dt.fiscalYearEndDate,
            dt.maxPoint,
            dt.earnedPoints,
            dt.remainPoints,
            dt.pointsExpireDate
        )
    }

    data class LastYearInfo(
        val fiscalYearStartDate: String?,
        val fiscalYearEndDate: String?,
        val maxPoint: Int,
        val earnedPoints: Int,
        val remainPoints: Int,
        val pointsExpireDate: String?
    ) {
        /**
         * Same field-by-field copy for last year's block.
         */
        constructor(dt: CA231Result.LastYearInfo) : this(
            dt.fiscalYearStartDate,
            dt.fiscalYearEndDate,
            dt.maxPoint,
            dt.earnedPoints,
            dt.remainPoints,
            dt.pointsExpireDate
        )
    }

    /**
     * A missing year block in the response stays null here instead of becoming an empty object.
     */
    constructor(ca231Result: CA231Result) : this(
        ca231Result.currentPoints,
        ca231Result.currentYearInfo?.let { CurrentYearInfo(it) },
        ca231Result.lastYearInfo?.let { LastYearInfo(it) },
        ca231Result.pointExchangeSiteUrl
    )

}
