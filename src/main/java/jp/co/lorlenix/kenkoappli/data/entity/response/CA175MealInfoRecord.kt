package jp.co.lorlenix.kenkoappli.data.entity.response

import e4.a_2
import e4.c_2

/**
 * mealRecordFlag defaults to false but is nullable, so null is a third state.
 */
data class CA175MealInfoRecord(
  @a_2
  @c_2("mealType")
  val mealType : String? = null,

  @a_2
  @c_2("mealRecordFlag")
  val mealRecordFlag : Boolean? = false
)
