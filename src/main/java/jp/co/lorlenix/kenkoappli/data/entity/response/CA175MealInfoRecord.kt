/*
 * Response entity telling, for one meal type, whether a meal was recorded.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * mealRecordFlag is nullable yet defaults to false.
 */
data class CA175MealInfoRecord(
  @Expose
  @SerializedName("mealType")
  val mealType : String? = null,

  @Expose
  @SerializedName("mealRecordFlag")
  val mealRecordFlag : Boolean? = false
)
