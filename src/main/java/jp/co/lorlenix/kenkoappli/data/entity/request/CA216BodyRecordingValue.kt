package jp.co.lorlenix.kenkoappli.data.entity.request

import app.analytics.DateUtil
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * 睡眠データ登録（端末）。RecordingValue
 * @property sleepRecordStartDateTime 開始日時
 * @property sleepRecordEndDateTime 終了日時
 */
data class CA216BodyRecordingValue(
  /** 開始日時 */
  @Expose
  @SerializedName("sleepRecordStartDateTime")
  val sleepRecordStartDateTime: String,
  /** 終了日時 */
  @Expose
  @SerializedName("sleepRecordEndDateTime")
  val sleepRecordEndDateTime: String,
) {
  /** @see CA216BodyRecordingValue */
  constructor(startDate: Date, endDate: Date) : this(
    sleepRecordStartDateTime = DateUtil.formatIsoTimestamp(startDate),
    sleepRecordEndDateTime = DateUtil.formatIsoTimestamp(endDate),
  )
}
