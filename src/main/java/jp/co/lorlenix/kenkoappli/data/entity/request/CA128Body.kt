/*
 * Gson request body holding one non-null newEmailAddress under the same JSON key.
 */
package jp.co.lorlenix.kenkoappli.data.entity.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CA128Body(
    @field:Expose
    @field:SerializedName("newEmailAddress")
    val newEmailAddress: String
)
