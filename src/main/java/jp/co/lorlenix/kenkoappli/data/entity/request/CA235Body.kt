/*
 * Describes a sleep-quality measurement as a Gson request body, with each property written under a
 * JSON key equal to its name. The secondary constructor builds the body from a
 * SleepQualityMeasurementModel by copying scalar fields one to one. The two record lists are
 * rebuilt element by element into body-specific element types. Every property carries @Expose, so
 * the fields still serialize when Gson is set to exclude fields without that annotation.
 */
package jp.co.lorlenix.kenkoappli.data.entity.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.model2.SleepQualityMeasurementModel

/**
 * The first six properties are required; the rest are nullable and default to null. Under Gson's
 * default settings, null fields are left out of the JSON, so a measurement without temperature or
 * noise data sends none of those keys.
 */
data class CA235Body(
    @Expose @SerializedName("timeList") val timeList: List<String>,
    @Expose @SerializedName("bmsList") val bmsList: List<Float>,
    @Expose @SerializedName("recordingDate") val recordingDate: String,
    @Expose @SerializedName("sleepCoinConnect") val sleepCoinConnect: Boolean,
    @Expose @SerializedName("sleepTwiceCount") val sleepTwiceCount: Int,
    @Expose @SerializedName("getWakeTime") val getWakeTime: Int,
    @Expose @SerializedName("highestTemperature") val highestTemperature: Float? = null,
    @Expose @SerializedName("lowestTemperature") val lowestTemperature: Float? = null,
    @Expose @SerializedName("highestTemperatureTime") val highestTemperatureTime: String? = null,
    @Expose @SerializedName("lowestTemperatureTime") val lowestTemperatureTime: String? = null,
    @Expose @SerializedName("noiseVolume") val noiseVolume: Float? = null,
    @Expose @SerializedName("fierceNoiseTimeSum") val fierceNoiseTimeSum: Int? = null,
    @Expose @SerializedName("loudNoiseTimeSum") val loudNoiseTimeSum: Int? = null,
    @Expose @SerializedName("lowNoiseTimeSum") val lowNoiseTimeSum: Int? = null,
    @Expose @SerializedName("quiteNoiseTimeSum") val quiteNoiseTimeSum: Int? = null,
    @Expose @SerializedName("snoreCount") val snoreCount: Int? = null,
    @Expose @SerializedName("snoreTime") val snoreTime: Int? = null,
    @Expose @SerializedName("environmentSoundCount") val environmentSoundCount: Int? = null,
    @Expose @SerializedName("environmentSoundTime") val environmentSoundTime: Int? = null,
    @Expose @SerializedName("snoreRecord") val snoreRecord: List<CA235BodySnore>? = null,
    @Expose @SerializedName("environmentSoundRecord") val environmentSoundRecord: List<CA235BodyEnvironmentSound>? = null,
    @Expose @SerializedName("sleepTurnOverCount") val sleepTurnOverCount: Int? = null,
    @Expose @SerializedName("supineTimeSum") val supineTimeSum: Int? = null,
    @Expose @SerializedName("sidewaysTimeSum") val sidewaysTimeSum: Int? = null,
    @Expose @SerializedName("proneTimeSum") val proneTimeSum: Int? = null
) {
    // The ?.map calls keep a null record list as null and turn an empty list into an empty list. A
    // list of three snore records becomes three CA235BodySnore objects in the same order. A new
    // nullable property that is added to the primary constructor but not mapped here silently
    // stays null.
    constructor(param: SleepQualityMeasurementModel): this(
        timeList = param.timeList,
        bmsList = param.bmsList,
        recordingDate = param.recordingDate,
        sleepCoinConnect = param.sleepCoinConnect,
        sleepTwiceCount = param.sleepTwiceCount,
        getWakeTime = param.getWakeTime,
        highestTemperature = param.highestTemperature,
        lowestTemperature = param.lowestTemperature,
        highestTemperatureTime = param.highestTemperatureTime,
        lowestTemperatureTime = param.lowestTemperatureTime,
        noiseVolume = param.noiseVolume,
        fierceNoiseTimeSum = param.fierceNoiseTimeSum,
        loudNoiseTimeSum = param.loudNoiseTimeSum,
        lowNoiseTimeSum = param.lowNoiseTimeSum,
        quiteNoiseTimeSum = param.quiteNoiseTimeSum,
        snoreCount = param.snoreCount,
        snoreTime = param.snoreTime,
        environmentSoundCount = param.environmentSoundCount,
        environmentSoundTime = param.environmentSoundTime,
        snoreRecord = param.snoreRecord?.map { CA235BodySnore(it) },
        environmentSoundRecord = param.environmentSoundRecord?.map { CA235BodyEnvironmentSound(it) },
        sleepTurnOverCount = param.sleepTurnOverCount,
        supineTimeSum = param.supineTimeSum,
        sidewaysTimeSum = param.sidewaysTimeSum,
        proneTimeSum = param.proneTimeSum
    )
}
