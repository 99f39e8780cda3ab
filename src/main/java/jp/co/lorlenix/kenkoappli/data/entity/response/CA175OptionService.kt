/*
 * Gson-mapped response entity describing one option service through six nullable fields, including
 * a URL, its title and a UA string.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The properties are var, so callers can reassign them after parsing, and optionServiceUrlFlag is
 * a nullable Int rather than a Boolean.
 */
data class CA175OptionService(

    @Expose
    @SerializedName("optionServiceCd")
    var optionServiceCd: String? = null,

    @Expose
    @SerializedName("optionServiceUrl")
    var optionServiceUrl: String? = null,

    @Expose
    @SerializedName("optionServiceApp")
    var optionServiceApp: String? = null,

    @Expose
    @SerializedName("optionServiceUrlFlag")
    var optionServiceUrlFlag: Int? = null,

    @Expose
    @SerializedName("optionServiceUrlTitle")
    var optionServiceUrlTitle: String? = null,

    @Expose
    @SerializedName("optionServiceUrlUA")
    var optionServiceUrlUA: String? = null
)
