package jp.co.lorlenix.kenkoappli.data.entity.response

import e4.a_2
import e4.c_2

/**
 * 計測結果のレスポンスエンティティ.
 */
data class CA236ResultMeasurement(

    /** 計測日 */
    @a_2
    @c_2("recordingDate")
    val recordingDate: String? = null,

    /** SleepCoin接続
     * *  true:接続時のデータ
     * *  false:未接続時のデータ */
    @a_2
    @c_2("sleepCoinConnect")
    val sleepCoinConnect: Boolean? = null,

    /** 計測開始時刻 */
    @a_2
    @c_2("recordStartTime")
    val recordStartTime: String? = null,

    /** 計測終了時刻 */
    @a_2
    @c_2("recordEndTime")
    val recordEndTime: String? = null,

    /** 入眠時刻 */
    @a_2
    @c_2("sleepInTime")
    val sleepInTime: String? = null,

    /** 起床時刻 */
    @a_2
    @c_2("wakeUpTime")
    val wakeUpTime: String? = null,

    /** 睡眠スコア */
    @a_2
    @c_2("sleepScore")
    val sleepScore: Int? = null,

    /** 睡眠ステージ */
    @a_2
    @c_2("sleepStage")
    val sleepStage: List<Int>? = null,

    /** 睡眠時間 */
    @a_2
    @c_2("sleepTime")
    val sleepTime: Int? = null,

    /** 睡眠時間変化量 */
    @a_2
    @c_2("sleepTimeDiff")
    val sleepTimeDiff: Int? = null,

    /** 睡眠効率 */
    @a_2
    @c_2("sleepEfficiency")
    val sleepEfficiency: Float? = null,

    /** 睡眠効率変化量 */
    @a_2
    @c_2("sleepEfficiencyDiff")
    val sleepEfficiencyDiff: Float? = null,

    /** 覚醒回数 */
    @a_2
    @c_2("wakeBlockCount")
    val wakeBlockCount: Int? = null,

    /** 覚醒回数変化量 */
    @a_2
    @c_2("wakeBlockCountDiff")
    val wakeBlockCountDiff: Int? = null,

    /** 覚醒時間 */
    @a_2
    @c_2("wakeTimeSum")
    val wakeTimeSum: Int? = null,

    /** 覚醒時間変化量 */
    @a_2
    @c_2("wakeTimeSumDiff")
    val wakeTimeSumDiff: Int? = null,

    /** REM睡眠時間 */
    @a_2
    @c_2("remTime")
    val remTime: Int? = null,

    /** 浅い睡眠時間 */
    @a_2
    @c_2("lightTime")
    val lightTime: Int? = null,

    /** 深い睡眠時間 */
    @a_2
    @c_2("deepTime")
    val deepTime: Int? = null,

    /** 入眠所要時間 */
    @a_2
    @c_2("sleepInDuration")
    val sleepInDuration: Int? = null,

    /** 深い睡眠潜時 */
    @a_2
    @c_2("firstDeepDuration")
    val firstDeepDuration: Int? = null,

    /** ゴールデンタイムスコア */
    @a_2
    @c_2("sleepScoreGolden")
    val sleepScoreGolden: Int? = null,

    /** 起床時刻スコア */
    @a_2
    @c_2("sleepScoreWakeUpTime")
    val sleepScoreWakeUpTime: Int? = null,

    /** 睡眠時間スコア */
    @a_2
    @c_2("sleepScoreSleepTime")
    val sleepScoreSleepTime: Int? = null,

    /** 深い睡眠スコア */
    @a_2
    @c_2("sleepScoreDeep")
    val sleepScoreDeep: Int? = null,

    /** 覚醒スコア */
    @a_2
    @c_2("sleepScoreWake")
    val sleepScoreWake: Int? = null,

    /** 連続覚醒時間 */
    @a_2
    @c_2("wakeTimeCountinuous")
    val wakeTimeCountinuous: Int? = null,

    /** 二度寝回数 */
    @a_2
    @c_2("snoozeCount")
    val snoozeCount: Int? = null,

    /** 二度寝回数変化量 */
    @a_2
    @c_2("snoozeCountDiff")
    val snoozeCountDiff: Int? = null,

    @a_2
    @c_2("getWakeTime")
    val getWakeTime: Int? = null,

    @a_2
    @c_2("getWakeTimeDiff")
    val getWakeTimeDiff: Int? = null,

    /** 最高体温 */
    @a_2
    @c_2("highestTemperature")
    val highestTemperature: Float? = null,

    /** 最低体温 */
    @a_2
    @c_2("lowestTemperature")
    val lowestTemperature: Float? = null,

    /** 最高体温発生時刻 */
    @a_2
    @c_2("highestTemperatureTime")
    val highestTemperatureTime: String? = null,

    /** 最低体温発生時刻 */
    @a_2
    @c_2("lowestTemperatureTime")
    val lowestTemperatureTime: String? = null,

    /** 騒音量 */
    @a_2
    @c_2("noiseVolume")
    val noiseVolume: Float? = null,

    /** 騒音量変化量 */
    @a_2
    @c_2("noiseVolumeDiff")
    val noiseVolumeDiff: Float? = null,

    /** 激しい騒音時間 */
    @a_2
    @c_2("fierceNoiseTimeSum")
    val fierceNoiseTimeSum: Int? = null,

    /** 大きな騒音時間 */
    @a_2
    @c_2("loudNoiseTimeSum")
    val loudNoiseTimeSum: Int? = null,

    /** 小さな騒音時間 */
    @a_2
    @c_2("lowNoiseTimeSum")
    val lowNoiseTimeSum: Int? = null,

    /** 静かな時間 */
    @a_2
    @c_2("quiteNoiseTimeSum")
    val quiteNoiseTimeSum: Int? = null,

    /** いびき回数 */
    @a_2
    @c_2("snoreCount")
    val snoreCount: Int? = null,

    /** いびき回数変化量 */
    @a_2
    @c_2("snoreCountDiff")
    val snoreCountDiff: Int? = null,

    /** いびき総時間 */
    @a_2
    @c_2("snoreTime")
    val snoreTime: Int? = null,

    /** いびき総時間変化量 */
    @a_2
    @c_2("snoreTimeDiff")
    val snoreTimeDiff: Int? = null,

    /** 環境音回数 */
    @a_2
    @c_2("environmentSoundCount")
    val environmentSoundCount: Int? = null,

    /** 環境音回数変化量 */
    @a_2
    @c_2("environmentSoundCountDiff")
    val environmentSoundCountDiff: Int? = null,

    /** 環境音総時間 */
    @a_2
    @c_2("environmentSoundTime")
    val environmentSoundTime: Int? = null,

    /** 環境音総時間変化量 */
    @a_2
    @c_2("environmentSoundTimeDiff")
    val environmentSoundTimeDiff: Int? = null,

    /** いびき記録 */
    @a_2
    @c_2("snoreRecord")
    val snoreRecord: List<CA236ResultSnore>? = null,

    /** 環境音記録 */
    @a_2
    @c_2("environmentSoundRecord")
    val environmentSoundRecord: List<CA236ResultEnvironmentSound>? = null,

    /** 寝返り回数 */
    @a_2
    @c_2("sleepTurnCount")
    val sleepTurnCount: Int? = null,

    /** 寝返り回数変化量 */
    @a_2
    @c_2("sleepTurnCountDiff")
    val sleepTurnCountDiff: Int? = null,

    /** 仰向け時間 */
    @a_2
    @c_2("supineTimeSum")
    val supineTimeSum: Int? = null,

    /** 仰向け時間変化量 */
    @a_2
    @c_2("supineTimeSumDiff")
    val supineTimeSumDiff: Int? = null,

    /** 横向き時間 */
    @a_2
    @c_2("sidewaysTimeSum")
    val sidewaysTimeSum: Int? = null,

    /** 横向き時間変化量 */
    @a_2
    @c_2("sidewaysTimeSumDiff")
    val sidewaysTimeSumDiff: Int? = null,

    /** うつ伏せ時間 */
    @a_2
    @c_2("proneTimeSum")
    val proneTimeSum: Int? = null,

    /** うつ伏せ時間変化量 */
    @a_2
    @c_2("proneTimeSumDiff")
    val proneTimeSumDiff: Int? = null

)
