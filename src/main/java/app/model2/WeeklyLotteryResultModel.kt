/*
 * Holds one weekly lottery outcome copied from a CA241Result; it counts as a win only when the
 * result string parses to 1 through 5.
 */
package app.model2

import jp.co.lorlenix.kenkoappli.data.entity.response.CA241Result

data class WeeklyLotteryResultModel(
    val lotteryResult: String? = null,
    val earnedPoints: Int? = null,
    val grantedPoints: Int? = null
) {
    constructor(result: CA241Result) : this(result.lotteryResult, result.earnedPoints, result.grantedPoints)

    fun isWinningResult() = lotteryResult?.toIntOrNull() in 1..5

    companion object
}
