package jp.co.lorlenix.kenkoappli.data.entity.realm

import io.realm.RealmObject
import app.model2.SettingGoalResultModel

// ゴール設定結果
open class SettingGoalResultEntity(
    // ゴール設定日
    var goalSettingDate: String? = null,
    // ゴール設定時の体重
    var goalSettingWeight: Float = 0.0f,
    // 目標体重
    var targetWeight: Float = 0.0f,
    // 予想ゴール達成日
    var expectedGoalAchievementDate: String? = null,
    // 1日の減量カロリー
    var dailyWeightLossCalories: Int? = null,
    // 1か月の減量
    var monthlyWeightLoss: Float = 0.0f,
    // 目標体重種別
    var targetWeightType: String? = null
) : RealmObject() {
    //ゴール設定結果取込
    fun setGoalResult(goalResult: SettingGoalResultModel) {
        // Every field is overwritten from the model, so nullable fields become null when the
        // model's value is null.
        goalSettingDate = goalResult.goalSettingDate
        goalSettingWeight = goalResult.goalSettingWeight
        targetWeight = goalResult.targetWeight
        expectedGoalAchievementDate = goalResult.expectedGoalAchievementDate
        // The calorie figure stays nullable, so a missing value can be stored as null rather than
        // zero.
        dailyWeightLossCalories = goalResult.dailyWeightLossCalories
        monthlyWeightLoss = goalResult.monthlyWeightLoss
        targetWeightType = goalResult.targetWeightType
    }

}
