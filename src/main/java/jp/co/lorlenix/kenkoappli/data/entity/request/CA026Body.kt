/*
 * Gson request body holding one nullable loginPassword, with no default, so callers must pass it.
 */
package jp.co.lorlenix.kenkoappli.data.entity.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CA026Body(
    @field:Expose
    @field:SerializedName("loginPassword")
    val loginPassword: String?
)
