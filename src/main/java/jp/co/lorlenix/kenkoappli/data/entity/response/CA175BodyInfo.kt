package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * 体情報
 */
data class CA175BodyInfo(

    @Expose
    @SerializedName("height")
    val height: Float? = null,

    @Expose
    @SerializedName("weight")
    val weight: Float? = null,

    @Expose
    @SerializedName("currentWaistline")
    val currentWaistline: Float? = null,

    @Expose
    @SerializedName("highestBloodPressure")
    val highestBloodPressure: Int? = null,

    @Expose
    @SerializedName("lowestBloodPressure")
    val lowestBloodPressure: Int? = null,

    @Expose
    @SerializedName("bodyTemperature")
    val bodyTemperature: Float? = null,

    )
