package jp.co.lorlenix.kenkoappli.data.entity.request

import app.model2.SleepQualityMeasurementEnvironmentSoundModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * > 睡眠の質検査：環境音コンテキスト
 *
 * @property environmentSoundOccurrenceTime 検出時刻
 * @property volume 音量
 * @property file 録音データ
 */
data class CA235BodyEnvironmentSound(
  @Expose
  @SerializedName("environmentSoundOccurrenceTime")
  val environmentSoundOccurrenceTime: String? = null,
  @Expose
  @SerializedName("volume")
  val volume: Float? = null,
  @Expose
  @SerializedName("file")
  val file: String? = null,
) {
  /** @see CA235BodyEnvironmentSound */
  constructor(model: SleepQualityMeasurementEnvironmentSoundModel) : this(
    environmentSoundOccurrenceTime = model.environmentSoundOccurrenceTime,
    volume = model.volume,
    file = model.file,
  )
}
