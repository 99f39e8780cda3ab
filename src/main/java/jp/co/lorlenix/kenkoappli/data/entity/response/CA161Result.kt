/*
 * Carries a bookmark flag that is non-null and defaults to false.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CA161Result (
        @Expose
        @SerializedName("bookmarkFlag")
        val bookmarkFlag: Boolean = false
)
