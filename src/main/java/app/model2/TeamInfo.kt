/*
 * Holds a team summary from a CA206 response. The constructor copies the scalar fields, then fills
 * the approval waiting list, the member list and the four event period strings, each only when the
 * response carries that part.
 */
package app.model2

import jp.co.lorlenix.kenkoappli.data.entity.response.CA206Result

data class TeamInfo(
		val groupName: String?,
		val averageStep: Int,
		val ranking: Int,
		val invitationLink: String?,
		val groupCount: Int,
		val approvalWaitingList: MutableList<ApprovalWaiting>,
) {
	constructor(result: CA206Result) : this(
			result.groupName, result.averageStep, result.ranking, result.invitationLink, result.groupCount, arrayListOf()
	) {
		// Each response entry is destructured as (name, code), so the order of its component
		// functions decides which value goes into which field.
		result.approvalWaitingList?.forEach { (name, code) ->
			approvalWaitingList.add(ApprovalWaiting().also {
				it.code = code
				it.name = name
			})
		}
		// teamMemberList stays empty unless the result carries a member list.
		result.teamMemberList?.let { members ->
			teamMemberList = arrayListOf()
			members.forEach {
				teamMemberList.add(TeamMember().also { significantData ->
					significantData.nickname = it.nickname
					significantData.useFlag = it.useFlag
					significantData.ranking = it.ranking
					significantData.averageStep = it.averageStep
				})
			}
		}
		// The period setters are private, so this constructor is the only place that sets them;
		// without eventInfo they stay null.
		result.eventInfo?.let {
			entryPeriodStartDate = it.entryPeriodStartDate
			entryPeriodEndDate = it.entryPeriodEndDate
			publishStartDate = it.publishStartDate
			publishEndDate = it.publishEndDate
		}
	}


  /**
   * Secondary constructor bodies run after property initializers, so the list assigned in the
   * constructor is not replaced by this default.
   */
  var teamMemberList: MutableList<TeamMember> = arrayListOf()

  var entryPeriodStartDate: String? = null
    private set

  var entryPeriodEndDate: String? = null
    private set

  var publishStartDate: String? = null
    private set

  var publishEndDate: String? = null
    private set

  override fun toString(): String {
    return "TeamInfoModel(groupName=$groupName, averageStep=$averageStep, ranking=$ranking, invitationLink=$invitationLink, groupCount=$groupCount, approvalWaitingList=$approvalWaitingList)"
  }

  inner class TeamMember(var nickname: String? = null,
                         var useFlag: Boolean = false,
                         var ranking: Int = 0,
                         var averageStep: Int = 0)
  inner class ApprovalWaiting(var name: String? = null,
                              var code: String? = null,
                              var selected: Boolean = false)
}
