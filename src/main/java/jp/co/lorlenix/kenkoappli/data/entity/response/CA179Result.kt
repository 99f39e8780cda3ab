/*
 * Groups a video list and a contents list from JSON; either list is null rather than empty when
 * its key is absent.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CA179Result (
    @Expose
    @SerializedName("videoList")
    val videoList: List<CA179ResultVideo>? = null,
    @Expose
    @SerializedName("contentsList")
    val contentsList: List<CA179ResultContent>? = null,
) {}
