/*
 * Wraps a single organizationServiceUseFlag from JSON, which is false when the key is absent.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CA177Result (
    @Expose
    @SerializedName("organizationServiceUseFlag")
    val organizationServiceUseFlag: Boolean = false,
)
