/*
 * Holds a sleep card's daily total and weekly average sleep times, copied unchanged from either
 * the stored organization entity or the CA175 response. Either value may be null, and nothing is
 * converted or checked on the way in.
 */
package app.model2

import jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationSleepCardInfoEntity
import jp.co.lorlenix.kenkoappli.data.entity.response.CA175SleepCardInfo

data class OrgTopSleepCardInfoModel(
        var dailySleepTotalTime: Int?,
        var weeklySleepAverageTime: Int?
){
        constructor(sleepCardInfo: OrganizationSleepCardInfoEntity):this(
                dailySleepTotalTime = sleepCardInfo.dailySleepTotalTime,
                weeklySleepAverageTime = sleepCardInfo.weeklySleepAverageTime
        )
        constructor(sleepCardInfo: CA175SleepCardInfo):this(
                dailySleepTotalTime = sleepCardInfo.dailySleepTotalTime,
                weeklySleepAverageTime = sleepCardInfo.weeklySleepAverageTime
        )
}
