package jp.co.lorlenix.kenkoappli.data.entity.response

import v6.a_2
import v6.c_2

/**
 * Either list may be null as well as empty, so callers must handle both.
 */
data class CA034Result(
    @field:a_2 @field:c_2("campaignDetails")
    val campaignDetails: List<CA034ResultCampaignDetails>? = null,

    @field:a_2 @field:c_2("honkakuDetails")
    val honkakuDetails: List<CA034ResultHonkakuDetails>? = null
)
