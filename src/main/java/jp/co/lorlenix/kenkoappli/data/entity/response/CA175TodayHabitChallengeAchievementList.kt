/*
 * Pairs a habit challenge type with whether it was achieved; a missing achievementFlag key leaves
 * the flag false.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CA175TodayHabitChallengeAchievementList (
    @Expose
    @SerializedName("habitChallengeType")
    val habitChallengeType: String? = null,
    @Expose
    @SerializedName("achievementFlag")
    val achievementFlag: Boolean = false,
)
