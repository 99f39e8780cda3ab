package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * 現在地からのチェックイン施設一覧取得の施設情報
 */
data class CA244Result(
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

    // チェックイン有効エリア
    @Expose
    @SerializedName("checkInEffectiveArea")
    val checkInEffectiveArea: Int,

    // チェックインポイント
    @Expose
    @SerializedName("checkInGrantPoint")
    val checkInGrantPoint: Int,

    // 緯度
    @Expose
    @SerializedName("latitude")
    val latitude: Double,

    // 経度
    @Expose
    @SerializedName("longitude")
    val longitude: Double,

    // 最終チェックイン日時
    @Expose
    @SerializedName("lastCheckInDate")
    val lastCheckInDate: String? = null,
)
