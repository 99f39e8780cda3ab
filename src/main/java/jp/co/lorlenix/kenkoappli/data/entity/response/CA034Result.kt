/*
 * Response holding two optional lists, one of campaign detail entries and one of honkaku detail
 * entries, each parsed by Gson.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A list is null, not empty, when its key is absent.
 */
data class CA034Result(
    @field:Expose @field:SerializedName("campaignDetails")
    val campaignDetails: List<CA034ResultCampaignDetails>? = null,

    @field:Expose @field:SerializedName("honkakuDetails")
    val honkakuDetails: List<CA034ResultHonkakuDetails>? = null
)
