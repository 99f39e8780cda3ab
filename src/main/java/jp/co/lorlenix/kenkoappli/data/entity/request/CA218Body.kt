package jp.co.lorlenix.kenkoappli.data.entity.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * @property incentiveCourseId インセンティブコースID
 */
data class CA218Body(
  @Expose
  @SerializedName("incentiveCourseId")
  val incentiveCourseId: String? = null,
)
