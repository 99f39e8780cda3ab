package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * 施設種別情報
 *
 * @property facilityTypeId 施設種別ID
 * @property facilityTypeName 施設種別名
 * @property facilityTypeImageName 画像ファイル名
 *
 */
data class CA242ResultFacilityMenuInfo (
     @Expose @SerializedName("facilityTypeId")val facilityTypeId :String ,
     @Expose @SerializedName("facilityTypeName")val facilityTypeName :String ,
     @Expose @SerializedName("facilityTypeImageName")val facilityTypeImageName :String
)
