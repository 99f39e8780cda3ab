/*
 * Gson reads the emailResultCode key into this result and leaves it null if the key is absent.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CA188Result(

    @Expose
    @SerializedName("emailResultCode")
    val emailResultCode: String? = null, //E-mail結果コード

)
