package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * CA213 レスポンス
 */
data class CA213Result(
    @SerializedName("mealHabitAchievementFlag")
    @Expose
    val mealHabitAchievementFlag: Boolean? = null,
    @SerializedName("todayHabitAchievementFlag")
    @Expose
    val todayHabitAchievementFlag: Boolean? = null,
    @SerializedName("totalIntakeCalorie")
    @Expose
    val totalIntakeCalorie: Float? = null,
    @SerializedName("totalBoardExpenses")
    @Expose
    val totalBoardExpenses: Float? = null
)
