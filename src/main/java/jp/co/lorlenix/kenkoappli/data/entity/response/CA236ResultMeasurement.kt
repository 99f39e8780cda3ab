package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * 計測結果のレスポンスエンティティ.
 */
data class CA236ResultMeasurement(

    /** 計測日 */
    @Expose
    @SerializedName("recordingDate")
    val recordingDate: String? = null,

    /** SleepCoin接続
     * *  true:接続時のデータ
     * *  false:未接続時のデータ */
    @Expose
    @SerializedName("sleepCoinConnect")
    val sleepCoinConnect: Boolean? = null,

    /** 計測開始時刻 */
    @Expose
    @SerializedName("recordStartTime")
    val recordStartTime: String? = null,

    /** 計測終了時刻 */
    @Expose
    @SerializedName("recordEndTime")
    val recordEndTime: String? = null,

    /** 入眠時刻 */
    @Expose
    @SerializedName("sleepInTime")
    val sleepInTime: String? = null,

    /** 起床時刻 */
    @Expose
    @SerializedName("wakeUpTime")
    val wakeUpTime: String? = null,

    /** 睡眠スコア */
    @Expose
    @SerializedName("sleepScore")
    val sleepScore: Int? = null,

    /** 睡眠ステージ */
    @Expose
    @SerializedName("sleepStage")
    val sleepStage: List<Int>? = null,

    /** 睡眠時間 */
    @Expose
    @SerializedName("sleepTime")
    val sleepTime: Int? = null,

    /** 睡眠時間変化量 */
    @Expose
    @SerializedName("sleepTimeDiff")
    val sleepTimeDiff: Int? = null,

    /** 睡眠効率 */
    @Expose
    @SerializedName("sleepEfficiency")
    val sleepEfficiency: Float? = null,

    /** 睡眠効率変化量 */
    @Expose
    @SerializedName("sleepEfficiencyDiff")
    val sleepEfficiencyDiff: Float? = null,

    /** 覚醒回数 */
    @Expose
    @SerializedName("wakeBlockCount")
    val wakeBlockCount: Int? = null,

    /** 覚醒回数変化量 */
    @Expose
    @SerializedName("wakeBlockCountDiff")
    val wakeBlockCountDiff: Int? = null,

    /** 覚醒時間 */
    @Expose
    @SerializedName("wakeTimeSum")
    val wakeTimeSum: Int? = null,

    /** 覚醒時間変化量 */
    @Expose
    @SerializedName("wakeTimeSumDiff")
    val wakeTimeSumDiff: Int? = null,

    /** REM睡眠時間 */
    @Expose
    @SerializedName("remTime")
    val remTime: Int? = null,

    /** 浅い睡眠時間 */
    @Expose
    @SerializedName("lightTime")
    val lightTime: Int? = null,

    /** 深い睡眠時間 */
    @Expose
    @SerializedName("deepTime")
    val deepTime: Int? = null,

    /** 入眠所要時間 */
    @Expose
    @SerializedName("sleepInDuration")
    val sleepInDuration: Int? = null,

    /** 深い睡眠潜時 */
    @Expose
    @SerializedName("firstDeepDuration")
    val firstDeepDuration: Int? = null,

    /** ゴールデンタイムスコア */
    @Expose
    @SerializedName("sleepScoreGolden")
    val sleepScoreGolden: Int? = null,

    /** 起床時刻スコア */
    @Expose
    @SerializedName("sleepScoreWakeUpTime")
    val sleepScoreWakeUpTime: Int? = null,

    /** 睡眠時間スコア */
    @Expose
    @SerializedName("sleepScoreSleepTime")
    val sleepScoreSleepTime: Int? = null,

    /** 深い睡眠スコア */
    @Expose
    @SerializedName("sleepScoreDeep")
    val sleepScoreDeep: Int? = null,

    /** 覚醒スコア */
    @Expose
    @SerializedName("sleepScoreWake")
    val sleepScoreWake: Int? = null,

    /** 連続覚醒時間 */
    @Expose
    @SerializedName("wakeTimeCountinuous")
    val wakeTimeCountinuous: Int? = null,

    /** 二度寝回数 */
    @Expose
    @SerializedName("snoozeCount")
    val snoozeCount: Int? = null,

    /** 二度寝回数変化量 */
    @Expose
    @SerializedName("snoozeCountDiff")
    val snoozeCountDiff: Int? = null,

    @Expose
    @SerializedName("getWakeTime")
    val getWakeTime: Int? = null,

    @Expose
    @SerializedName("getWakeTimeDiff")
    val getWakeTimeDiff: Int? = null,

    /** 最高体温 */
    @Expose
    @SerializedName("highestTemperature")
    val highestTemperature: Float? = null,

    /** 最低体温 */
    @Expose
    @SerializedName("lowestTemperature")
    val lowestTemperature: Float? = null,

    /** 最高体温発生時刻 */
    @Expose
    @SerializedName("highestTemperatureTime")
    val highestTemperatureTime: String? = null,

    /** 最低体温発生時刻 */
    @Expose
    @SerializedName("lowestTemperatureTime")
    val lowestTemperatureTime: String? = null,

    /** 騒音量 */
    @Expose
    @SerializedName("noiseVolume")
    val noiseVolume: Float? = null,

    /** 騒音量変化量 */
    @Expose
    @SerializedName("noiseVolumeDiff")
    val noiseVolumeDiff: Float? = null,

    /** 激しい騒音時間 */
    @Expose
    @SerializedName("fierceNoiseTimeSum")
    val fierceNoiseTimeSum: Int? = null,

    /** 大きな騒音時間 */
    @Expose
    @SerializedName("loudNoiseTimeSum")
    val loudNoiseTimeSum: Int? = null,

    /** 小さな騒音時間 */
    @Expose
    @SerializedName("lowNoiseTimeSum")
    val lowNoiseTimeSum: Int? = null,

    /** 静かな時間 */
    @Expose
    @SerializedName("quiteNoiseTimeSum")
    val quiteNoiseTimeSum: Int? = null,

    /** いびき回数 */
    @Expose
    @SerializedName("snoreCount")
    val snoreCount: Int? = null,

    /** いびき回数変化量 */
    @Expose
    @SerializedName("snoreCountDiff")
    val snoreCountDiff: Int? = null,

    /** いびき総時間 */
    @Expose
    @SerializedName("snoreTime")
    val snoreTime: Int? = null,

    /** いびき総時間変化量 */
    @Expose
    @SerializedName("snoreTimeDiff")
    val snoreTimeDiff: Int? = null,

    /** 環境音回数 */
    @Expose
    @SerializedName("environmentSoundCount")
    val environmentSoundCount: Int? = null,

    /** 環境音回数変化量 */
    @Expose
    @SerializedName("environmentSoundCountDiff")
    val environmentSoundCountDiff: Int? = null,

    /** 環境音総時間 */
    @Expose
    @SerializedName("environmentSoundTime")
    val environmentSoundTime: Int? = null,

    /** 環境音総時間変化量 */
    @Expose
    @SerializedName("environmentSoundTimeDiff")
    val environmentSoundTimeDiff: Int? = null,

    /** いびき記録 */
    @Expose
    @SerializedName("snoreRecord")
    val snoreRecord: List<CA236ResultSnore>? = null,

    /** 環境音記録 */
    @Expose
    @SerializedName("environmentSoundRecord")
    val environmentSoundRecord: List<CA236ResultEnvironmentSound>? = null,

    /** 寝返り回数 */
    @Expose
    @SerializedName("sleepTurnCount")
    val sleepTurnCount: Int? = null,

    /** 寝返り回数変化量 */
    @Expose
    @SerializedName("sleepTurnCountDiff")
    val sleepTurnCountDiff: Int? = null,

    /** 仰向け時間 */
    @Expose
    @SerializedName("supineTimeSum")
    val supineTimeSum: Int? = null,

    /** 仰向け時間変化量 */
    @Expose
    @SerializedName("supineTimeSumDiff")
    val supineTimeSumDiff: Int? = null,

    /** 横向き時間 */
    @Expose
    @SerializedName("sidewaysTimeSum")
    val sidewaysTimeSum: Int? = null,

    /** 横向き時間変化量 */
    @Expose
    @SerializedName("sidewaysTimeSumDiff")
    val sidewaysTimeSumDiff: Int? = null,

    /** うつ伏せ時間 */
    @Expose
    @SerializedName("proneTimeSum")
    val proneTimeSum: Int? = null,

    /** うつ伏せ時間変化量 */
    @Expose
    @SerializedName("proneTimeSumDiff")
    val proneTimeSumDiff: Int? = null

)
