/*
 * Gson-mapped meal card response that nests a list of CA175MealInfoRecord entries alongside the
 * last meal date-time, kept as a string.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CA175MealCardInfo (
  @Expose
  @SerializedName("mealInfoList")
  val mealInfoList : List<CA175MealInfoRecord>? = null,

  @Expose
  @SerializedName("lastMealDateTime")
  val lastMealDateTime : String? = null
)
