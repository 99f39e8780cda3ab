package jp.co.lorlenix.kenkoappli.data.entity.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * 睡眠データ登録（端末）
 * @property trackingDeviceId 対象の端末そのもの
 * @property recordingValue データ
 */
data class CA216Body(
  /** 対象の端末そのもの */
  @Expose
  @SerializedName("trackingDeviceId")
  val trackingDeviceId: String? = null,
  /** データ */
  @Expose
  @SerializedName("recordingValue")
  val recordingValue: CA216BodyRecordingValue? = null,
)
