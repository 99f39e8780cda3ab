package jp.co.lorlenix.kenkoappli.data.entity.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * @property incentiveCourseId インセンティブコースID
 * @property groupId グループID
 * @property targetUserMngNo 対象ユーザ管理番号
 * @property approvalFlag 申請承認フラグ
 */
data class CA209Body(
  @Expose
  @SerializedName("incentiveCourseId")
  val incentiveCourseId: Int = 0,
  @Expose
  @SerializedName("groupId")
  val groupId: Int = 0,
  @Expose
  @SerializedName("targetUserMngNo")
  val targetUserMngNo: String? = null,
  @Expose
  @SerializedName("approvalFlag")
  val approvalFlag: Int = 0,
)
