/*
 * Builds the home screen data from a CA028Result, mapping each nested result list into its own
 * model type and adding a separately supplied server date.
 */
package app.model2

import java.util.Date
import jp.co.lorlenix.kenkoappli.data.entity.response.CA028Result

data class HomeInfoModel(
    var campaignApplicationUsageStartDate: String?,
    var newNotificationCount: Int,
    var friendInvitationCount: Int,
    var calorieModels: List<CalorieModel>,
    var dailyStepModels: List<DailyStepModel>,
    var lotteryTicketModels: List<LotteryTicketModel>,
    var campaignModels: List<HomeCampaignModel>,
    var serverDate: Date,
    val lastMedicalCheckupYear: String?,
    val healthType: String?,
    val healthTypeName: String?,
    val healthTarget: Boolean?,
    val diseaseRiskCheckResult: Boolean?
) {

    /**
     * Each optional list is mapped element by element into its model, and a null list becomes an
     * empty mutable list, so all four list properties are non-null. serverDate comes from the
     * caller, not from the result. Step entries are wrapped one to one, without the grouping
     * ActivityDailyStepModel.groupByDay performs.
     */
    constructor(ca028Result: CA028Result, serverDate: Date) : this(
        campaignApplicationUsageStartDate = ca028Result.campaignApplicationUsageStartDate,
        newNotificationCount = ca028Result.newNotificationCount,
        friendInvitationCount = ca028Result.friendInvitationCount,
        calorieModels = ca028Result.calories?.map { CalorieModel(it) }?.toMutableList() ?: mutableListOf(),
        dailyStepModels = ca028Result.steps?.map { DailyStepModel(it) }?.toMutableList() ?: mutableListOf(),
        lotteryTicketModels = ca028Result.lotteryTickets?.map { LotteryTicketModel(it) }?.toMutableList()
            ?: mutableListOf(),
        campaignModels = ca028Result.campaigns?.map { HomeCampaignModel(it) }?.toMutableList() ?: mutableListOf(),
        serverDate = serverDate,
        lastMedicalCheckupYear = ca028Result.lastMedicalCheckupYear,
        healthType = ca028Result.healthType,
        healthTypeName = ca028Result.healthTypeName,
        healthTarget = ca028Result.healthTarget,
        diseaseRiskCheckResult = ca028Result.diseaseRiskCheckResult
    )
}
