package jp.co.lorlenix.kenkoappli.data.entity.response

import e4.a_2
import e4.c_2

/**
 * With no arguments, entryHabitCode is null and achievementFlg is false.
 */
data class CA175EntryHabitAchievementList(
  @a_2
  @c_2("entryHabitCode")
  val entryHabitCode : String? = null,

  @a_2
  @c_2("achievementFlag")
  val achievementFlg : Boolean = false
)
