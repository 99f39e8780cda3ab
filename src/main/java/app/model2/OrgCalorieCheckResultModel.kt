/*
 * Carries the meal-habit flags and the calorie and expense totals from a CA213Result.
 */
package app.model2

import jp.co.lorlenix.kenkoappli.data.entity.response.CA213Result

/**
 * Every field is nullable, so values missing from the response stay null instead of getting
 * defaults.
 */
data class OrgCalorieCheckResultModel(
  val mealHabitAchievementFlag: Boolean?,
  val todayHabitAchievementFlag: Boolean?,
  val totalIntakeCalorie: Float?,
  val totalBoardExpenses: Float?,
) {
  /**
   * Copies each field one-to-one with no conversion.
   */
  constructor(ca213Result: CA213Result) : this(
    mealHabitAchievementFlag = ca213Result.mealHabitAchievementFlag,
    todayHabitAchievementFlag = ca213Result.todayHabitAchievementFlag,
    totalIntakeCalorie = ca213Result.totalIntakeCalorie,
    totalBoardExpenses = ca213Result.totalBoardExpenses,
  )
}
