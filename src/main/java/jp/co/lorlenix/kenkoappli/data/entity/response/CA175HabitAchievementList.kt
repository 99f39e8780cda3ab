package jp.co.lorlenix.kenkoappli.data.entity.response

import e4.a_2
import e4.c_2

/**
 * Date and status stay raw strings, and either may be null.
 */
data class CA175HabitAchievementList(
  @a_2
  @c_2("achievementDate")
  val achievementDate : String? = null,

  @a_2
  @c_2("achievementStatus")
  val achievementStatus : String? = null
)
