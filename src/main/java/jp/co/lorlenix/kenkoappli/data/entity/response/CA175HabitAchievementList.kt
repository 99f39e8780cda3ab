/*
 * Response entity for one habit achievement entry, with a date string and a status string.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Both fields stay null when their keys are absent.
 */
data class CA175HabitAchievementList(
  @Expose
  @SerializedName("achievementDate")
  val achievementDate : String? = null,

  @Expose
  @SerializedName("achievementStatus")
  val achievementStatus : String? = null
)
