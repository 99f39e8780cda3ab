/*
 * Holds just a Gson-decoded lottery won flag, which stays null when the JSON omits it.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CA036Result (

    /**
     * 当選フラグ
     */
    @Expose
    @SerializedName("wonFlag")
    val wonFlag: Boolean? = null
)
