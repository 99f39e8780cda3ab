package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A243 施設一覧（End）
 *
 * @property pagingContinuationFlag ページング継続フラグ
 * @property facilityInfo 施設詳細
 *
 */
data class CA243Result(
    @Expose @SerializedName("pagingContinuationFlag") val pagingContinuationFlag: Boolean = false,
    @Expose @SerializedName("facilityInfo") val facilityInfo: List<CA243ResultFacilityInfo>? = null
)
