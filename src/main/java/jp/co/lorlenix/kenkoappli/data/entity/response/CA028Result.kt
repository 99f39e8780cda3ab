/*
 * Holds the response body that Gson fills from JSON, each property taking the key named in its
 * SerializedName annotation. Expose marks every field for a Gson instance set to handle only
 * exposed fields.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor that Gson can call. Keys
 * missing from the JSON then keep 0 or null. The lists stay null rather than empty, so callers
 * must null-check them before iterating.
 */
data class CA028Result(
    @Expose
    @SerializedName("campaignApplicationUsageStartDate")
    val campaignApplicationUsageStartDate: String? = null,

    @Expose
    @SerializedName("newNotificationCount")
    val newNotificationCount: Int = 0,

    @Expose
    @SerializedName("lotteryTickets")
    val lotteryTickets: List<CA028ResultLotteryTicket>? = null,

    @Expose
    @SerializedName("calories")
    val calories: List<CA028ResultCalorie>? = null,

    @Expose
    @SerializedName("steps")
    val steps: List<CA028ResultStep>? = null,

    @Expose
    @SerializedName("campaigns")
    val campaigns: List<CA028ResultCampaign>? = null,

    @Expose
    @SerializedName("friendInvitationCount")
    val friendInvitationCount: Int = 0,

    @Expose
    @SerializedName("lastMedicalCheckupYear")
    val lastMedicalCheckupYear: String? = null,

    @Expose
    @SerializedName("healthType")
    val healthType: String? = null,

    @Expose
    @SerializedName("healthTypeName")
    val healthTypeName: String? = null,

    @Expose
    @SerializedName("healthTarget")
    val healthTarget: Boolean? = null,

    @Expose
    @SerializedName("diseaseRiskCheckResult")
    val diseaseRiskCheckResult: Boolean? = null
)
