package jp.co.lorlenix.kenkoappli.data.entity.request

import app.model2.SleepQualityMeasurementSnoreModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * > 睡眠の質検査：いびきコンテキスト
 *
 * @property snoreOccurrenceTime 発生時刻
 * @property volume 音量
 * @property file 録音データ
 */
data class CA235BodySnore(
  @Expose
  @SerializedName("snoreOccurrenceTime")
  val snoreOccurrenceTime: String? = null,
  @Expose
  @SerializedName("volume")
  val volume: Float? = null,
  @Expose
  @SerializedName("file")
  val file: String? = null,
) {
  /** @see CA235BodySnore */
  constructor(model: SleepQualityMeasurementSnoreModel?) : this(
    snoreOccurrenceTime = model?.snoreOccurrenceTime,
    volume = model?.volume,
    file = model?.file,
  )
}
