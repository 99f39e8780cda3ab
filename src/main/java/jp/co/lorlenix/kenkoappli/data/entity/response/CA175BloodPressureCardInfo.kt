package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * 血圧情報
 */
data class CA175BloodPressureCardInfo(

    @Expose
    @SerializedName("lowestBloodPressure")
    val lowestBloodPressure: Int? = null,

    @Expose
    @SerializedName("highestBloodPressure")
    val highestBloodPressure: Int? = null,

    @Expose
    @SerializedName("previousLowestBloodPressure")
    val previousLowestBloodPressure: Int? = null,

    @Expose
    @SerializedName("previousHighestBloodPressure")
    val previousHighestBloodPressure: Int? = null,

    )
