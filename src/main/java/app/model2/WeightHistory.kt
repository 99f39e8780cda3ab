/*
 * Holds one weight reading with its recording date. It can be built from a stored
 * GoalWeightHistoryEntity or from a CA196ResultWeightHistory response row, and it is Serializable
 * so it can go wherever Java serialization is used.
 */
package app.model2

import java.io.Serializable
import jp.co.lorlenix.kenkoappli.data.entity.realm.GoalWeightHistoryEntity
import jp.co.lorlenix.kenkoappli.data.entity.response.CA196ResultWeightHistory

data class WeightHistory(
    var recordingDate: String?, var weight: Float?): Serializable {
    constructor(goalWeightHistoryEntity: GoalWeightHistoryEntity):
            this(recordingDate = goalWeightHistoryEntity.recordingDate, weight = goalWeightHistoryEntity.weight)
    constructor(ca196ResultWeightHistory: CA196ResultWeightHistory):
            this(recordingDate = ca196ResultWeightHistory.recordingDate, weight = ca196ResultWeightHistory.weight)
}
