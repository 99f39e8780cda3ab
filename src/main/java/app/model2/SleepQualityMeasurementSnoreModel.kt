package app.model2

/**
 * いびき情報モデル
 *
 * @property snoreOccurrenceTime    いびき発生時刻
 * @property volume                 音量
 * @property file                   ファイル名
 */
data class SleepQualityMeasurementSnoreModel(
    val snoreOccurrenceTime: String,
    val volume: Float,
    var file: String
)
