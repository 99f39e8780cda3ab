package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A242 施設種別リスト（End）
 *
 * @property facilityMenuInfo 施設種別情報
 */
data class CA242Result (

    @Expose @SerializedName("facilityMenuInfo") val facilityMenuInfo: List<CA242ResultFacilityMenuInfo>? = null
)
