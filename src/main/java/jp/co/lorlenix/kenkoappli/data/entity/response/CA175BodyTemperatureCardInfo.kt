package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * 体温情報
 */
data class CA175BodyTemperatureCardInfo(

    @Expose
    @SerializedName("bodyTemperature")
    val bodyTemperature: Float? = null,

    @Expose
    @SerializedName("previousBodyTemperature")
    val previousBodyTemperature: Float? = null,

    )
