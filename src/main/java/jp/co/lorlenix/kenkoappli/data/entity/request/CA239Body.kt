package jp.co.lorlenix.kenkoappli.data.entity.request

import app.analytics.DateUtil
import app.health.FeelingLevel
import app.health.Rating
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * 起床直後の体調データ スコア入力
 * @property targetDate 対象日付
 * @property wakeMood 起床時の機嫌
 * @property physicalFatigueLevel 起床時の体の疲労度
 */
data class CA239Body(
  @Expose
  @SerializedName("targetDate")
  val targetDate: String? = null,
  @Expose
  @SerializedName("wakeMood")
  val wakeMood: Int? = null,
  @Expose
  @SerializedName("physicalFatigueLevel")
  val physicalFatigueLevel: Int? = null,
) {
  /** @see CA239Body */
  constructor(date: Date?, wakeMood: Rating?, physicalFatigueLevel: FeelingLevel?) : this(
    targetDate = date?.let(DateUtil::formatIsoDate),
    wakeMood = wakeMood?.value,
    physicalFatigueLevel = physicalFatigueLevel?.code,
  )
}
