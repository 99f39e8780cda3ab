/*
 * Holds the current point balance and the exchange-site URL, copied field for field from a
 * CA233Result by the secondary constructor. The URL may be null.
 */
package app.model2

import jp.co.lorlenix.kenkoappli.data.entity.response.CA233Result

/**
 * 通常ポイント
 */
data class PointGeneralInfo(
        /** ポイント残高 */
        val currentPoints: Int,
        /** ポイント交換サイトURL */
        val pointExchangeSiteUrl: String?) {

    constructor(result: CA233Result): this(currentPoints = result.currentPoints,
            pointExchangeSiteUrl = result.pointExchangeSiteUrl)

    override fun toString(): String {
        return "QOLismPointGeneralInfoModel(currentPoints=$currentPoints, pointExchangeSiteUrl=$pointExchangeSiteUrl)"
    }
}
