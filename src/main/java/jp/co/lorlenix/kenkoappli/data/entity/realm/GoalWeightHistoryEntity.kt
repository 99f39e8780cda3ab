/*
 * Realm object for one weight history entry, holding a recording date and a weight, both nullable.
 * setGoalWeightHistory copies both from a WeightHistory model.
 */
package jp.co.lorlenix.kenkoappli.data.entity.realm

import io.realm.RealmObject
import app.model2.WeightHistory

open class GoalWeightHistoryEntity(
    /** 記録日時 */
    var recordingDate: String? = null,
    /** 体重 */
    var weight: Float? = null
    ) : RealmObject()
{
    /**
     * Overwrites both fields with the model's values as they are, without checks.
     */
    fun setGoalWeightHistory(weightHistory: WeightHistory) {
        recordingDate = weightHistory.recordingDate
        weight = weightHistory.weight
    }

    // Realm のプロキシが上書きするアクセサ
    open fun `realmGet$recordingDate`(): String? = recordingDate
    open fun `realmSet$recordingDate`(value: String?) { recordingDate = value }
    open fun `realmGet$weight`(): Float? = weight
    open fun `realmSet$weight`(value: Float?) { weight = value }
}
