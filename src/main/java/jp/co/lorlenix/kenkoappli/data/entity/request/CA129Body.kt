/*
 * Gson request body of password, oneTimeToken and a nullable newEmailAddress; the fields are
 * private, so Kotlin callers cannot read them back, while Gson still serializes them.
 */
package jp.co.lorlenix.kenkoappli.data.entity.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CA129Body(
    @field:Expose
    @field:SerializedName("password")
    private val password: String,
    @field:Expose
    @field:SerializedName("oneTimeToken")
    private val oneTimeToken: String,
    @field:Expose
    @field:SerializedName("newEmailAddress")
    private val newEmailAddress: String?
)
