/*
 * Gson-mapped response entity that pairs an entry habit code with an achievement flag.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The JSON key achievementFlag maps to the property achievementFlg.
 */
data class CA175EntryHabitAchievementList(
  @Expose
  @SerializedName("entryHabitCode")
  val entryHabitCode : String? = null,

  @Expose
  @SerializedName("achievementFlag")
  val achievementFlg : Boolean = false
)
