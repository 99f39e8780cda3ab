/*
 * Carries one period's sleep measurements copied straight from a CA237 measurement response. Most
 * metrics come as a per-day list plus an average, while the snore, environment-sound and posture
 * metrics come only as an average paired with a difference. Nothing is computed or checked here,
 * so units and list lengths are exactly those of the response.
 */
package app.model2

import jp.co.lorlenix.kenkoappli.data.entity.response.CA237ResultMeasurement

/**
 * Every field defaults to null, so an absent value stays null and is not turned into zero; a day of a list is null
 * when it has no night.
 */
data class SleepRecordByPeriodMeasurementModel(
    val periodSleepScore: List<Int?>? = null,
    val periodSleepScoreAvg: Float? = null,
    val sleepTime: List<Int?>? = null,
    val sleepTimeAvg: Float? = null,
    val sleepEfficiency: List<Float?>? = null,
    val sleepEfficiencyAvg: Float? = null,
    val sleepInDuration: List<Int?>? = null,
    val sleepInDurationAvg: Float? = null,
    val deepSleepTime: List<Int?>? = null,
    val deepSleepTimeAvg: Float? = null,
    val wakeBlockCount: List<Int?>? = null,
    val wakeBlockCountAvg: Float? = null,
    val noiseVolume: List<Float?>? = null,
    val noiseVolumeAvg: Float? = null,
    val snoreCountAvg: Float? = null,
    val snoreCountDiff: Float? = null,
    val snoreTimeAvg: Int? = null,
    val snoreTimeDiff: Int? = null,
    val environmentSoundTimeAvg: Int? = null,
    val environmentSoundTimeDiff: Int? = null,
    val sleepTurnCount: List<Int?>? = null,
    val sleepTurnCountAvg: Float? = null,
    val supineTimeAvg: Int? = null,
    val supineTimeDiff: Int? = null,
    val sidewaysTimeAvg: Int? = null,
    val sidewaysTimeDiff: Int? = null,
    val proneTimeAvg: Int? = null,
    val proneTimeDiff: Int? = null,
    val samePlaceTime: List<Int?>? = null,
    val samePlaceTimeAvg: Float? = null,
) {
    /**
     * A null measurement gives a model whose fields are all null, because each safe call
     * short-circuits to null. Arguments bind by position, so this list must follow the property
     * order. A field added or moved in only one place can shift values into the wrong property
     * without a compile error wherever neighbouring types match, as with the many adjacent Int?
     * and Float? fields.
     */
    constructor(measurement: CA237ResultMeasurement?) : this(
        measurement?.periodSleepScore,
        measurement?.periodSleepScoreAvg,
        measurement?.sleepTime,
        measurement?.sleepTimeAvg,
        measurement?.sleepEfficiency,
        measurement?.sleepEfficiencyAvg,
        measurement?.sleepInDuration,
        measurement?.sleepInDurationAvg,
        measurement?.deepSleepTime,
        measurement?.deepSleepTimeAvg,
        measurement?.wakeBlockCount,
        measurement?.wakeBlockCountAvg,
        measurement?.noiseVolume,
        measurement?.noiseVolumeAvg,
        measurement?.snoreCountAvg,
        measurement?.snoreCountDiff,
        measurement?.snoreTimeAvg,
        measurement?.snoreTimeDiff,
        measurement?.environmentSoundTimeAvg,
        measurement?.environmentSoundTimeDiff,
        measurement?.sleepTurnCount,
        measurement?.sleepTurnCountAvg,
        measurement?.supineTimeAvg,
        measurement?.supineTimeDiff,
        measurement?.sidewaysTimeAvg,
        measurement?.sidewaysTimeDiff,
        measurement?.proneTimeAvg,
        measurement?.proneTimeDiff,
        measurement?.samePlaceTime,
        measurement?.samePlaceTimeAvg,
    )
}
