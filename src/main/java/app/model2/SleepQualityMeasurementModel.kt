package app.model2

/**
 * 睡眠情報モデル
 *
 * @property timeList      時間経過リスト
 * @property bmsList        体動推定（BMS）リスト
 * @property recordingDate  測定日
 * @property sleepCoinConnect   睡眠計に接続されているかどうか
 * @property sleepTwiceCount    中途覚醒回数
 * @property getWakeTime        覚醒時間
 * @property highestTemperature     最高温度
 * @property lowestTemperature      最低温度
 * @property highestTemperatureTime 最高温度記録時間
 * @property lowestTemperatureTime  最低温度記録時間
 * @property noiseVolume            平均音量
 * @property fierceNoiseTimeSum     激しい騒音の合計時間
 * @property loudNoiseTimeSum       大きい騒音の合計時間
 * @property lowNoiseTimeSum        小さい騒音の合計時間
 * @property quiteNoiseTimeSum      静かな状態の合計時間
 * @property snoreCount         いびき回数
 * @property snoreTime          いびきの合計時間
 * @property environmentSoundCount  環境音回数
 * @property environmentSoundTime   環境音の合計時間
 * @property snoreRecord            いびき記録リスト
 * @property environmentSoundRecord 環境音記録リスト
 * @property sleepTurnOverCount     寝返り回数
 * @property supineTimeSum          仰向け時間
 * @property sidewaysTimeSum        横向き時間
 * @property proneTimeSum           うつ伏せ時間
 */
data class SleepQualityMeasurementModel(
    val timeList: List<String>,
    val bmsList: List<Float>,
    val recordingDate: String,
    val sleepCoinConnect: Boolean,
    val sleepTwiceCount: Int,
    val getWakeTime: Int,
    val highestTemperature: Float?,
    val lowestTemperature: Float?,
    val highestTemperatureTime: String?,
    val lowestTemperatureTime: String?,
    val noiseVolume: Float?,
    val fierceNoiseTimeSum: Int?,
    val loudNoiseTimeSum: Int?,
    val lowNoiseTimeSum: Int?,
    val quiteNoiseTimeSum: Int?,
    val snoreCount: Int?,
    val snoreTime: Int?,
    val environmentSoundCount: Int?,
    val environmentSoundTime: Int?,
    val snoreRecord: List<SleepQualityMeasurementSnoreModel>?,
    val environmentSoundRecord: List<SleepQualityMeasurementEnvironmentSoundModel>?,
    val sleepTurnOverCount: Int?,
    val supineTimeSum: Int?,
    val sidewaysTimeSum: Int?,
    val proneTimeSum: Int?
)
