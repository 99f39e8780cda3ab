/*
 * Response entity giving a service code with its start and end days, all kept as nullable strings.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so keys missing from the JSON leave their fields null.
 */
data class CA175Service(
    @Expose
    @SerializedName("serviceCd")
    val serviceCd : String? = null,

    @Expose
    @SerializedName("serviceStartDay")
    val serviceStartDay : String? = null,

    @Expose
    @SerializedName("serviceEndDay")
    val serviceEndDay : String? = null
)
