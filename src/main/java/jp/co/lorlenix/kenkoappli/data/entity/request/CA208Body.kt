package jp.co.lorlenix.kenkoappli.data.entity.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * @property incentiveCourseId インセンティブコースID
 * @property groupId グループID
 * @property processType プロセスタイプ
 */
data class CA208Body(
  @Expose
  @SerializedName("incentiveCourseId")
  val incentiveCourseId: Int = 0,
  @Expose
  @SerializedName("groupId")
  val groupId: Int = 0,
  @Expose
  @SerializedName("processType")
  val processType: String? = null,
)
