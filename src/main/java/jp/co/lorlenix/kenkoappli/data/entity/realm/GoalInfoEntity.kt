/*
 * Realm object that holds one goal record: dates, target and starting weights, recommended loss
 * figures, an achievement flag and a list of weight history entries. saveGoalInfo copies a
 * GoalInfoModel into it and creates fresh GoalWeightHistoryEntity objects for the history. The
 * realmGet and realmSet pairs mirror each field for Realm's generated proxy.
 */
package jp.co.lorlenix.kenkoappli.data.entity.realm

import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmObject
import app.model2.GoalInfoModel

/**
 * 目標データ
 */
open class GoalInfoEntity : RealmObject()
{
    /** 目標設定日 */
    var goalSettingDate: String? = null
    /** 目標体重 */
    var targetWeight: Float = 0F
    /** 理想の体型 */
    var idealFigure: String? = null
    /** 目標達成の予測日時 */
    var expectedGoalAchievementDate: String? = null
    /** 目標達成フラグ */
    var goalAchievementFlag = false
    /** 体重登録履歴リスト */
    var weightHistoryList: RealmList<GoalWeightHistoryEntity> = RealmList()
    /** 1日あたりの減量推奨カロリー */
    var dailyWeightLossCalories: Int? = null
    /** 月間減量推奨目標 */
    var monthlyWeightLoss: Float = 0F
    /** 目標設定時の体重 */
    var goalSettingWeight: Float = 0F

    /**
     * Must run inside a Realm write transaction, because createObject and setters on a managed
     * object need one. realm should be the instance this object belongs to, so that the new
     * history entries can be linked into its list.
     */
    fun saveGoalInfo(realm: Realm, goalInfoModel: GoalInfoModel) {
        goalSettingDate = goalInfoModel.goalSettingDate
        targetWeight = goalInfoModel.targetWeight
        expectedGoalAchievementDate = goalInfoModel.expectedGoalAchievementDate
        goalAchievementFlag = goalInfoModel.goalAchievementFlag
        // The list is emptied and rebuilt, so after saving it holds exactly the model's entries in
        // the model's order. An empty model list leaves it empty.
        weightHistoryList.clear()
        goalInfoModel.weightHistoryList.forEach {
            // createObject makes a managed entry in realm, and only then are its values set and
            // the entry appended.
            val weightHistory = realm.createObject(GoalWeightHistoryEntity::class.java)
            weightHistory.setGoalWeightHistory(it)
            weightHistoryList.add(weightHistory)
        }
        dailyWeightLossCalories = goalInfoModel.dailyWeightLossCalories
        monthlyWeightLoss = goalInfoModel.monthlyWeightLoss
        idealFigure = goalInfoModel.idealFigure
        goalSettingWeight = goalInfoModel.goalSettingWeight
    }

    // Realm のプロキシが上書きするアクセサ
    open fun `realmGet$goalSettingDate`(): String? = goalSettingDate
    open fun `realmSet$goalSettingDate`(value: String?) { goalSettingDate = value }
    open fun `realmGet$targetWeight`(): Float = targetWeight
    open fun `realmSet$targetWeight`(value: Float) { targetWeight = value }
    open fun `realmGet$expectedGoalAchievementDate`(): String? = expectedGoalAchievementDate
    open fun `realmSet$expectedGoalAchievementDate`(value: String?) { expectedGoalAchievementDate = value }
    open fun `realmGet$goalAchievementFlag`(): Boolean = goalAchievementFlag
    open fun `realmSet$goalAchievementFlag`(value: Boolean) { goalAchievementFlag = value }
    open fun `realmGet$weightHistoryList`(): RealmList<GoalWeightHistoryEntity> = weightHistoryList
    open fun `realmSet$weightHistoryList`(value: RealmList<GoalWeightHistoryEntity>) { weightHistoryList = value }
    open fun `realmGet$dailyWeightLossCalories`(): Int? = dailyWeightLossCalories
    open fun `realmSet$dailyWeightLossCalories`(value: Int?) { dailyWeightLossCalories = value }
    open fun `realmGet$monthlyWeightLoss`(): Float = monthlyWeightLoss
    open fun `realmSet$monthlyWeightLoss`(value: Float) { monthlyWeightLoss = value }
    open fun `realmGet$idealFigure`(): String? = idealFigure
    open fun `realmSet$idealFigure`(value: String?) { idealFigure = value }
    open fun `realmGet$goalSettingWeight`(): Float = goalSettingWeight
    open fun `realmSet$goalSettingWeight`(value: Float) { goalSettingWeight = value }
}
