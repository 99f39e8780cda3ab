/*
 * Maps a lottery result response into a model, wrapping each challenge achievement entry in its
 * own model.
 */
package app.model2

import jp.co.lorlenix.kenkoappli.data.entity.response.CA240ResultCurrentWeekLotteryDetails

data class CurrentWeekLotteryDetailsModel(
    val lotteryTicketTotalCount: Int?,
    val challengeAchievementsDetails: List<ChallengeAchievementsDetailsModel>,
) {
    constructor(result: CA240ResultCurrentWeekLotteryDetails) : this(
        result.lotteryTicketTotalCount,
        result.challengeAchievementsDetails?.map { ChallengeAchievementsDetailsModel(it) }?.toMutableList() ?: mutableListOf(),
    )
}
