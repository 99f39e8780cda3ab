/*
 * Persists one goal-setting result as a Realm object, with the dates kept as strings and the
 * weights as floats. setGoalResult fills it from a SettingGoalResultModel. The realmGet/realmSet
 * pairs read and write the same backing properties.
 */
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
        // Copies all seven fields in one pass, so each value from the model replaces the stored
        // one, even when it is null or zero. If this entity is managed by Realm, the call must run
        // inside an open write transaction.
        goalSettingDate = goalResult.goalSettingDate
        goalSettingWeight = goalResult.goalSettingWeight
        targetWeight = goalResult.targetWeight
        expectedGoalAchievementDate = goalResult.expectedGoalAchievementDate
        // dailyWeightLossCalories is the only nullable number here, so a null in the model is
        // stored as null rather than as zero.
        dailyWeightLossCalories = goalResult.dailyWeightLossCalories
        monthlyWeightLoss = goalResult.monthlyWeightLoss
        targetWeightType = goalResult.targetWeightType
    }

    // Realm のプロキシが上書きするアクセサ
    open fun `realmGet$goalSettingDate`(): String? = goalSettingDate
    /**
     * Each pair only reads or writes the property of the same name and has the same nullability as
     * that property.
     */
    open fun `realmSet$goalSettingDate`(value: String?) { goalSettingDate = value }
    open fun `realmGet$goalSettingWeight`(): Float = goalSettingWeight
    open fun `realmSet$goalSettingWeight`(value: Float) { goalSettingWeight = value }
    open fun `realmGet$targetWeight`(): Float = targetWeight
    open fun `realmSet$targetWeight`(value: Float) { targetWeight = value }
    open fun `realmGet$expectedGoalAchievementDate`(): String? = expectedGoalAchievementDate
    open fun `realmSet$expectedGoalAchievementDate`(value: String?) { expectedGoalAchievementDate = value }
    open fun `realmGet$dailyWeightLossCalories`(): Int? = dailyWeightLossCalories
    open fun `realmSet$dailyWeightLossCalories`(value: Int?) { dailyWeightLossCalories = value }
    open fun `realmGet$monthlyWeightLoss`(): Float = monthlyWeightLoss
    open fun `realmSet$monthlyWeightLoss`(value: Float) { monthlyWeightLoss = value }
    open fun `realmGet$targetWeightType`(): String? = targetWeightType
    open fun `realmSet$targetWeightType`(value: String?) { targetWeightType = value }
}
