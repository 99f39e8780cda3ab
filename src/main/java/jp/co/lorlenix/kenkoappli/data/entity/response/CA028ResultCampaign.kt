/*
 * Holds one entry of the response's campaigns list, filled by Gson from the keys named in each
 * SerializedName annotation.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Fields are var, so entries can still change after parsing. A missing campaignId reads as 0 and
 * any other missing field as null. Period dates and image values stay raw strings, since nothing
 * here parses them.
 */
data class CA028ResultCampaign(
    @Expose
    @SerializedName("campaignId")
    var campaignId: Int = 0,

    @Expose
    @SerializedName("benefitType")
    var benefitType: String? = null,

    @Expose
    @SerializedName("campaignName")
    var campaignName: String? = null,

    @Expose
    @SerializedName("campaignDescription")
    var campaignDescription: String? = null,

    @Expose
    @SerializedName("campaignUrl")
    var campaignUrl: String? = null,

    @Expose
    @SerializedName("itemImage")
    var itemImage: String? = null,

    @Expose
    @SerializedName("shopImage")
    var shopImage: String? = null,

    @Expose
    @SerializedName("periodStartDate")
    var periodStartDate: String? = null,

    @Expose
    @SerializedName("periodEndDate")
    var periodEndDate: String? = null
)
