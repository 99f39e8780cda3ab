package app.model2

import java.io.Serializable
import jp.co.lorlenix.kenkoappli.data.entity.realm.SettingGoalResultEntity
import jp.co.lorlenix.kenkoappli.data.entity.response.CA195Result

/**
 * 目標設定結果モデルクラス
 *
 * 目標設定の結果情報を保持するデータクラス
 */
data class SettingGoalResultModel(
  // 目標設定実施日時
  var goalSettingDate : String? ,
  // 目標設定時体重(kg)
  var goalSettingWeight : Float ,
  // 目標体重(kg)
  var targetWeight : Float ,
  // 目標達成見込日
  var expectedGoalAchievementDate : String? ,
  // 1日の減量カロリー
  var dailyWeightLossCalories : Int? ,
  // 体重減量目標(kg)
  var monthlyWeightLoss : Float ,
  // 目標体重タイプ
  var targetWeightType : String?
) : Serializable {
  /**
   * コンストラクタ（目標設定結果Entity）
   *
   * @param settingGoalResultEntity 目標設定結果Entity
   */
  constructor(settingGoalResultEntity : SettingGoalResultEntity) : this(
    goalSettingDate = settingGoalResultEntity.goalSettingDate ,
    goalSettingWeight = settingGoalResultEntity.goalSettingWeight ,
    targetWeight = settingGoalResultEntity.targetWeight ,
    expectedGoalAchievementDate = settingGoalResultEntity.expectedGoalAchievementDate ,
    dailyWeightLossCalories = settingGoalResultEntity.dailyWeightLossCalories ,
    monthlyWeightLoss = settingGoalResultEntity.monthlyWeightLoss ,
    targetWeightType = settingGoalResultEntity.targetWeightType
  )

  /**
   * コンストラクタ(AP-CA-195  目標設定一覧情報レスポンス)
   * @param ca195Result CA195Result
   */
  constructor(ca195Result: CA195Result) : this(
    goalSettingDate = ca195Result.goalSettingDate ,
    goalSettingWeight = ca195Result.goalSettingWeight ,
    targetWeight = ca195Result.targetWeight ,
    expectedGoalAchievementDate = ca195Result.expectedGoalAchievementDate ,
    dailyWeightLossCalories = ca195Result.dailyWeightLossCalories ,
    monthlyWeightLoss = ca195Result.monthlyWeightLoss ,
    targetWeightType = ca195Result.targetWeightType
  )
}
