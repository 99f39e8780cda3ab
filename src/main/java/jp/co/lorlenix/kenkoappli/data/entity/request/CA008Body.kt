/*
 * Top-level Gson body: one syncDate string plus a list of CA008BodyActivityData entries, each
 * nesting quantities.
 */
package jp.co.lorlenix.kenkoappli.data.entity.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CA008Body(
    @Expose
    @SerializedName("syncDate")
    val syncDate: String,

    @Expose
    @SerializedName("activityData")
    val activityData: List<CA008BodyActivityData>,
)
