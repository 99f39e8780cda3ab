package jp.co.lorlenix.kenkoappli.data.entity.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * IoT機器情報の登録＆計測データの登録
 *
 * @param trackingDeviceId ＩｏＴ機器番号
 * @param deviceType 機器種別
 * @param registrationDate データ登録日
 * @param recordingItem データ計測項目
 * @param recordingValue データ計測値
 *
 */
data class CA199Body (
    // ＩｏＴ機器番号
    @Expose
    @SerializedName("trackingDeviceId")
    val trackingDeviceId: String?,

    // 機器種別
    @Expose
    @SerializedName("deviceType")
    val deviceType: String?,

    // データ登録日
    @Expose
    @SerializedName("registrationDate")
    val registrationDate: String?,

    // データ計測項目
    @Expose
    @SerializedName("recordingItem")
    val recordingItem: String?,

    // データ計測値
    @Expose
    @SerializedName("recordingValue")
    val recordingValue: Float
)
