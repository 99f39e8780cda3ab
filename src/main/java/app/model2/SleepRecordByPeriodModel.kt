/*
 * Combines a period's sleep measurements with counts of wake-mood and physical-fatigue answers,
 * turning the response's positional count lists into maps keyed by enum.
 */
package app.model2

import app.health.FeelingLevel
import app.health.Rating
import jp.co.lorlenix.kenkoappli.data.entity.response.CA237Result

data class SleepRecordByPeriodModel(
    val measurementResult: SleepRecordByPeriodMeasurementModel? = null,
    val wakeMoodSelectCount: Map<Rating, Int>? = null,
    val physicalFatigueLevelCount: Map<FeelingLevel, Int>? = null,
) {
    constructor(result: CA237Result?) : this(
        SleepRecordByPeriodMeasurementModel(result?.measurementResult),
        wakeMoodCounts(result?.wakeMoodSelectCount),
        physicalFatigueCounts(result?.physicalFatigueLevelCount),
    )

    private companion object {
        fun wakeMoodCounts(counts: List<Int>?): Map<Rating, Int>? {
            // List position 0 is looked up as value 1. For example, [3, 5] becomes a map from the
            // values 1 and 2 to 3 and 5, and any position with no matching rating is dropped.
            return counts?.mapIndexedNotNull { index, count ->
                Rating.fromValue(index + 1)?.let { Pair(it, count) }
            }?.toMap()
        }

        fun physicalFatigueCounts(counts: List<Int>?): Map<FeelingLevel, Int>? {
            // Uses the same index-plus-one rule, with FeelingLevel.fromCode as the lookup.
            return counts?.mapIndexedNotNull { index, count ->
                FeelingLevel.fromCode(index + 1)?.let { Pair(it, count) }
            }?.toMap()
        }
    }
}
