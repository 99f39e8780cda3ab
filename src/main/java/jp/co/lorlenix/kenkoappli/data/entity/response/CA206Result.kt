package jp.co.lorlenix.kenkoappli.data.entity.response

import e4.a_2
import e4.c_2

/**
 * CA206 response; numbers default to 0 and lists to null, so a missing list differs from an empty
 * one.
 */
data class CA206Result(
    @a_2
    @c_2("groupName")
    val groupName: String? = null,
    @a_2
    @c_2("averageStep")
    val averageStep: Int = 0,
    @a_2
    @c_2("ranking")
    val ranking: Int = 0,
    @a_2
    @c_2("invitationLink")
    val invitationLink: String? = null,
    @a_2
    @c_2("groupCount")
    val groupCount: Int = 0,
    @a_2
    @c_2("approvalWaitingList")
    val approvalWaitingList: List<CA206ResultWaiting>? = null,
    @a_2
    @c_2("teamMemberList")
    val teamMemberList: List<CA206ResultMember>? = null,
    @a_2
    @c_2("eventInfo")
    val eventInfo: CA206ResultInfo? = null
)
