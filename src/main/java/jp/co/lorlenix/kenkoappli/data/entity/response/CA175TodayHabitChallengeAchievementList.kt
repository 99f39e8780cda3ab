package jp.co.lorlenix.kenkoappli.data.entity.response

import e4.a_2
import e4.c_2

/**
 * achievementFlag defaults to false, so an omitted flag cannot be told apart from false.
 */
data class CA175TodayHabitChallengeAchievementList (
    @a_2
    @c_2("habitChallengeType")
    val habitChallengeType: String? = null,
    @a_2
    @c_2("achievementFlag")
    val achievementFlag: Boolean = false,
)
