package jp.co.lorlenix.kenkoappli.data.entity.request

import e4.a_2
import e4.c_2
import app.model2.SleepQualityMeasurementModel

/**
 * The first six fields are required. Every later field is nullable and defaults to null, so a
 * caller using the primary constructor can give only the fields it has measured.
 */
data class CA235Body(
    @a_2 @c_2("timeList") val timeList: List<String>,
    @a_2 @c_2("bmsList") val bmsList: List<Float>,
    @a_2 @c_2("recordingDate") val recordingDate: String,
    @a_2 @c_2("sleepCoinConnect") val sleepCoinConnect: Boolean,
    @a_2 @c_2("sleepTwiceCount") val sleepTwiceCount: Int,
    @a_2 @c_2("getWakeTime") val getWakeTime: Int,
    @a_2 @c_2("highestTemperature") val highestTemperature: Float? = null,
    @a_2 @c_2("lowestTemperature") val lowestTemperature: Float? = null,
    @a_2 @c_2("highestTemperatureTime") val highestTemperatureTime: String? = null,
    @a_2 @c_2("lowestTemperatureTime") val lowestTemperatureTime: String? = null,
    @a_2 @c_2("noiseVolume") val noiseVolume: Float? = null,
    @a_2 @c_2("fierceNoiseTimeSum") val fierceNoiseTimeSum: Int? = null,
    @a_2 @c_2("loudNoiseTimeSum") val loudNoiseTimeSum: Int? = null,
    @a_2 @c_2("lowNoiseTimeSum") val lowNoiseTimeSum: Int? = null,
    @a_2 @c_2("quiteNoiseTimeSum") val quiteNoiseTimeSum: Int? = null,
    @a_2 @c_2("snoreCount") val snoreCount: Int? = null,
    @a_2 @c_2("snoreTime") val snoreTime: Int? = null,
    @a_2 @c_2("environmentSoundCount") val environmentSoundCount: Int? = null,
    @a_2 @c_2("environmentSoundTime") val environmentSoundTime: Int? = null,
    @a_2 @c_2("snoreRecord") val snoreRecord: List<CA235BodySnore>? = null,
    @a_2 @c_2("environmentSoundRecord") val environmentSoundRecord: List<CA235BodyEnvironmentSound>? = null,
    @a_2 @c_2("sleepTurnOverCount") val sleepTurnOverCount: Int? = null,
    @a_2 @c_2("supineTimeSum") val supineTimeSum: Int? = null,
    @a_2 @c_2("sidewaysTimeSum") val sidewaysTimeSum: Int? = null,
    @a_2 @c_2("proneTimeSum") val proneTimeSum: Int? = null
) {
    // Builds the body from a SleepQualityMeasurementModel, one field per model property. The
    // getWakeTime key is filled from the model's wakeTime, so renaming either side means editing
    // this mapping by hand. A null snore or environment-sound list stays null rather than becoming
    // empty, and map keeps each list's element order.
    constructor(param: SleepQualityMeasurementModel): this(
        timeList = param.timeList,
        bmsList = param.bmsList,
        recordingDate = param.recordingDate,
        sleepCoinConnect = param.sleepCoinConnect,
        sleepTwiceCount = param.sleepTwiceCount,
        getWakeTime = param.wakeTime,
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
