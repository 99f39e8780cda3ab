/*
 * Holds a user's weight goal and weight history, built either from the local database entity
 * GoalInfoEntity or from the CA196Result API response. Both secondary constructors pass the
 * single-value fields to the primary constructor. That constructor starts weightHistoryList as a
 * new empty mutable list, and each secondary constructor then fills it by wrapping every source
 * entry in WeightHistory.
 */
package app.model2

import java.io.Serializable
import jp.co.lorlenix.kenkoappli.data.entity.realm.GoalInfoEntity
import jp.co.lorlenix.kenkoappli.data.entity.response.CA196Result

data class GoalInfoModel(
    val goalSettingDate: String?,
    val targetWeight: Float,
    val expectedGoalAchievementDate: String?,
    val goalAchievementFlag: Boolean,
    val weightHistoryList: MutableList<WeightHistory> = mutableListOf(),
    val dailyWeightLossCalories: Int?,
    val monthlyWeightLoss: Float,
    val idealFigure: String?,
    val goalSettingWeight: Float
) : Serializable {
    /**
     * Reads goalAchievementFlag directly; no weight or date check is done here.
     */
    val isGoalAchieved: Boolean
        get() = goalAchievementFlag

    // ローカルデータベース目標情報エンティティ型
    constructor(goalInfoEntity: GoalInfoEntity) : this(
        goalSettingDate = goalInfoEntity.goalSettingDate,
        targetWeight = goalInfoEntity.targetWeight,
        expectedGoalAchievementDate = goalInfoEntity.expectedGoalAchievementDate,
        goalAchievementFlag = goalInfoEntity.goalAchievementFlag,
        dailyWeightLossCalories = goalInfoEntity.dailyWeightLossCalories,
        monthlyWeightLoss = goalInfoEntity.monthlyWeightLoss,
        idealFigure = goalInfoEntity.idealFigure,
        goalSettingWeight = goalInfoEntity.goalSettingWeight
    ) {
        // The list is filled after the primary constructor runs, so the default empty list already
        // exists; copy() is shallow and shares this same list between copies.
        goalInfoEntity.weightHistoryList.forEach { weightHistory ->
            weightHistoryList.add(WeightHistory(weightHistory))
        }

    }

    //API用の目標情報型
    constructor(ca196Result: CA196Result) : this(
        goalSettingDate = ca196Result.goalSettingDate,
        targetWeight = ca196Result.targetWeight,
        expectedGoalAchievementDate = ca196Result.expectedGoalAchievementDate,
        goalAchievementFlag = ca196Result.goalAchievementFlag,
        dailyWeightLossCalories = ca196Result.dailyWeightLossCalories,
        monthlyWeightLoss = ca196Result.monthlyWeightLoss,
        idealFigure = ca196Result.idealFigure,
        goalSettingWeight = ca196Result.goalSettingWeight
    ) {
        // The API's weightHistoryList may be null; the safe call then skips filling, so the list
        // stays empty instead of failing.
        ca196Result.weightHistoryList?.forEach {
            weightHistoryList.add(WeightHistory(it))
        }

    }
}
