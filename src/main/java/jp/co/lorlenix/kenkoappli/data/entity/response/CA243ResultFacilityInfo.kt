package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * 現在地周辺のチェックイン施設一覧取得の施設リスト
 */
data class CA243ResultFacilityInfo(
    // 施設タイプID
    @Expose
    @SerializedName("facilityTypeId")
    val facilityTypeId: String,
    // 施設ID
    @Expose
    @SerializedName("facilityId")
    val facilityId: Long?,
    // 施設名称
    @Expose
    @SerializedName("facilityName")
    val facilityName: String,
    // 施設住所
    @Expose
    @SerializedName("facilityAddress")
    val facilityAddress: String,
    // 施設画像名称
    @Expose
    @SerializedName("facilityImageName")
    val facilityImageName: String,
)
