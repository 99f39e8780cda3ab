/*
 * Gson maps the JSON key externalUrl onto this single nullable string.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CA180Result(

    @Expose
    @SerializedName("externalUrl")
    val externalUrl: String? = null, //外部URL
)
