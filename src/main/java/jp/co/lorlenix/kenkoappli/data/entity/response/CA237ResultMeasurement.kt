/*
 * Holds the result of one sleep measurement response as Gson reads it from JSON, and has no logic
 * of its own. Each property maps to the JSON key of the same name. Most measures come as a
 * per-entry list with an "Avg" value beside it. A few come only as an "Avg" and "Diff" pair, with
 * no list. @Expose matters only when the Gson instance is built to exclude fields that lack it;
 * then any new property needs @Expose as well, or it stays null.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter defaults to null, so Kotlin also emits a no-argument constructor,
 * and Gson can build the object through it. A key that is absent from the JSON, or sent as null,
 * leaves its property null. Callers must therefore null-check each list and average, and must not
 * assume that all the lists have the same length. Changing a property to non-null would not stop
 * Gson from writing null into it. The lists and averages mix Int and Float, so keep each declared
 * type matched to what the server sends.
 */
data class CA237ResultMeasurement(
    @Expose
    @SerializedName("periodSleepScore")
    val periodSleepScore: List<Int>? = null,

    @Expose
    @SerializedName("periodSleepScoreAvg")
    val periodSleepScoreAvg: Float? = null,

    @Expose
    @SerializedName("sleepTime")
    val sleepTime: List<Int>? = null,

    @Expose
    @SerializedName("sleepTimeAvg")
    val sleepTimeAvg: Float? = null,

    @Expose
    @SerializedName("sleepEfficiency")
    val sleepEfficiency: List<Float>? = null,

    @Expose
    @SerializedName("sleepEfficiencyAvg")
    val sleepEfficiencyAvg: Float? = null,

    @Expose
    @SerializedName("sleepInDuration")
    val sleepInDuration: List<Int>? = null,

    @Expose
    @SerializedName("sleepInDurationAvg")
    val sleepInDurationAvg: Float? = null,

    @Expose
    @SerializedName("deepSleepTime")
    val deepSleepTime: List<Int>? = null,

    @Expose
    @SerializedName("deepSleepTimeAvg")
    val deepSleepTimeAvg: Float? = null,

    @Expose
    @SerializedName("wakeBlockCount")
    val wakeBlockCount: List<Int>? = null,

    @Expose
    @SerializedName("wakeBlockCountAvg")
    val wakeBlockCountAvg: Float? = null,

    @Expose
    @SerializedName("noiseVolume")
    val noiseVolume: List<Float>? = null,

    @Expose
    @SerializedName("noiseVolumeAvg")
    val noiseVolumeAvg: Float? = null,

    @Expose
    @SerializedName("snoreCountAvg")
    val snoreCountAvg: Float? = null,

    @Expose
    @SerializedName("snoreCountDiff")
    val snoreCountDiff: Float? = null,

    @Expose
    @SerializedName("snoreTimeAvg")
    val snoreTimeAvg: Int? = null,

    @Expose
    @SerializedName("snoreTimeDiff")
    val snoreTimeDiff: Int? = null,

    @Expose
    @SerializedName("environmentSoundTimeAvg")
    val environmentSoundTimeAvg: Int? = null,

    @Expose
    @SerializedName("environmentSoundTimeDiff")
    val environmentSoundTimeDiff: Int? = null,

    @Expose
    @SerializedName("sleepTurnCount")
    val sleepTurnCount: List<Int>? = null,

    @Expose
    @SerializedName("sleepTurnCountAvg")
    val sleepTurnCountAvg: Float? = null,

    @Expose
    @SerializedName("supineTimeAvg")
    val supineTimeAvg: Int? = null,

    @Expose
    @SerializedName("supineTimeDiff")
    val supineTimeDiff: Int? = null,

    @Expose
    @SerializedName("sidewaysTimeAvg")
    val sidewaysTimeAvg: Int? = null,

    @Expose
    @SerializedName("sidewaysTimeDiff")
    val sidewaysTimeDiff: Int? = null,

    @Expose
    @SerializedName("proneTimeAvg")
    val proneTimeAvg: Int? = null,

    @Expose
    @SerializedName("proneTimeDiff")
    val proneTimeDiff: Int? = null,

    @Expose
    @SerializedName("samePlaceTime")
    val samePlaceTime: List<Int>? = null,

    @Expose
    @SerializedName("samePlaceTimeAvg")
    val samePlaceTimeAvg: Float? = null,
)
