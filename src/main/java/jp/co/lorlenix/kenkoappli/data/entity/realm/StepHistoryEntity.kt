/*
 * Persists one day's step record as a Realm object, holding the recording date as a string, the
 * step count, calories burned and a target value; the empty constructor leaves them null or zero.
 */
package jp.co.lorlenix.kenkoappli.data.entity.realm

import io.realm.RealmObject

// 歩数履歴
open class StepHistoryEntity() : RealmObject() {
    // 記録対象日
    var recordingDate: String? = null
    // 歩数
    var step = 0
    // 消費カロリー
    var calorie = 0f
    // 目標値
    var objectiveValue = 0

    // Realm のプロキシが上書きするアクセサ
    open fun `realmGet$recordingDate`(): String? = recordingDate
    /**
     * These accessors pass straight through to the backing properties.
     */
    open fun `realmSet$recordingDate`(value: String?) { recordingDate = value }
    open fun `realmGet$step`(): Int = step
    open fun `realmSet$step`(value: Int) { step = value }
    open fun `realmGet$objectiveValue`(): Int = objectiveValue
    open fun `realmSet$objectiveValue`(value: Int) { objectiveValue = value }
    open fun `realmGet$calorie`(): Float = calorie
    open fun `realmSet$calorie`(value: Float) { calorie = value }
}
