/*
 * Maps one group's response JSON into group figures plus nested waiting, member and event data,
 * each nested part parsed by Gson into its own response class by its @SerializedName key.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a field absent from the JSON leaves numbers at 0 and strings,
 * lists and the event at null.
 */
data class CA206Result(
    @Expose
    @SerializedName("groupName")
    val groupName: String? = null,
    @Expose
    @SerializedName("averageStep")
    val averageStep: Int = 0,
    @Expose
    @SerializedName("ranking")
    val ranking: Int = 0,
    @Expose
    @SerializedName("invitationLink")
    val invitationLink: String? = null,
    @Expose
    @SerializedName("groupCount")
    val groupCount: Int = 0,
    @Expose
    @SerializedName("approvalWaitingList")
    val approvalWaitingList: List<CA206ResultWaiting>? = null,
    @Expose
    @SerializedName("teamMemberList")
    val teamMemberList: List<CA206ResultMember>? = null,
    @Expose
    @SerializedName("eventInfo")
    val eventInfo: CA206ResultInfo? = null
)
