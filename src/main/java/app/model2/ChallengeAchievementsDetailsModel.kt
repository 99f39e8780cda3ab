/*
 * Carries one challenge's achievement status, mapped from a
 * CA240ResultChallengeAchievementsDetail. The raw id and division codes become MessageCard and
 * Frequency values through their fromCode lookups, and the three counts are copied unchanged.
 * isAchievementComplete is recomputed from the two counters on each read. equals, hashCode and
 * toString cover the six stored properties but not that derived flag.
 */
package app.model2

import app.health.Frequency
import app.health.MessageCard
import jp.co.lorlenix.kenkoappli.data.entity.response.CA240ResultChallengeAchievementsDetail

/**
 * チャレンジ達成状況詳細モデル
 *
 * @property challengeId チャレンジその他ID
 * @property challengeName 達成チャレンジその他名
 * @property challengeDivision 達成チャレンジ区分
 * @property maximumAchievements 各チャレンジの最大達成回数
 * @property currentAchievements 該当チャレンジの達成回数
 * @property lotteryTicketCount くじ獲得状況
 */
class ChallengeAchievementsDetailsModel(
    val challengeId: MessageCard?= null,
    val challengeName: String?= null,
    val challengeDivision: Frequency?= null,
    val maximumAchievements: Int = 1,
    val currentAchievements: Int = 0,
    val lotteryTicketCount: Int = 0
) {
    constructor(result: CA240ResultChallengeAchievementsDetail)
            : this(
                challengeId = result.challengeId?.let { MessageCard.fromCode(it) },
                challengeName = result.challengeName,
                challengeDivision = result.challengeDivision?.let { Frequency.fromCode(it) },
                maximumAchievements = result.maximumAchievements,
                currentAchievements = result.currentAchievements,
                lotteryTicketCount = result.lotteryTicketCount
    )

    /**
     * True once the count reaches the maximum, so current 3 and maximum 3 give true and current 2
     * gives false. The defaults, 0 against 1, give false, and counts above the maximum still read
     * as complete.
     */
    val isAchievementComplete: Boolean
        get() = currentAchievements >= maximumAchievements

    /**
     * equals
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChallengeAchievementsDetailsModel) return false

        if (challengeId != other.challengeId) return false
        if (challengeName != other.challengeName) return false
        if (challengeDivision != other.challengeDivision) return false
        if (maximumAchievements != other.maximumAchievements) return false
        if (currentAchievements != other.currentAchievements) return false
        if (lotteryTicketCount != other.lotteryTicketCount) return false

        return true
    }

    /**
     * hashCode
     */
    override fun hashCode(): Int {
        // Kotlin's nullable hashCode extension returns 0 for null, so null ids, names and
        // divisions hash without throwing.
        var result = challengeId.hashCode()
        result = 31 * result + challengeName.hashCode()
        result = 31 * result + challengeDivision.hashCode()
        result = 31 * result + maximumAchievements
        result = 31 * result + currentAchievements
        result = 31 * result + lotteryTicketCount
        return result
    }

    /**
     * toString
     */
    override fun toString(): String {
        return "ChallengeAchievementsDetailsModel(" +
                "challengeId=$challengeId, " +
                "challengeName=$challengeName, " +
                "challengeDivision=$challengeDivision, " +
                "maximumAchievements=$maximumAchievements, " +
                "currentAchievements=$currentAchievements, " +
                "lotteryTicketCount=$lotteryTicketCount)"
    }

}
