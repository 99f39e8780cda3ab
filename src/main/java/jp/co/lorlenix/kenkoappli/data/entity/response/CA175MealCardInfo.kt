package jp.co.lorlenix.kenkoappli.data.entity.response

import e4.a_2
import e4.c_2

/**
 * mealInfoList may be null as well as empty, so check both.
 */
data class CA175MealCardInfo (
  @a_2
  @c_2("mealInfoList")
  val mealInfoList : List<CA175MealInfoRecord>? = null,

  @a_2
  @c_2("lastMealDateTime")
  val lastMealDateTime : String? = null
)
