/*
 * Holds a weight card's latest weight, body fat percentage and last record date, built from a
 * stored organization entity or a CA175 response.
 */
package app.model2

import app.analytics.DateUtil
import java.util.Calendar
import jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationWeightCardInfoEntity
import jp.co.lorlenix.kenkoappli.data.entity.response.CA175WeightCardInfo

data class OrgTopWeightCardInfoModel(
        var weight: Float?,
        var bodyFatPercentage: Float?,
        var lastRecordDate: Calendar?
) {
    /**
     * The entity's date goes through toCalendarOrNull, while the response constructor below uses
     * parseCalendar. This is the same split as in DailyStepModel.
     */
    constructor(weightCardInfo: OrganizationWeightCardInfoEntity): this(
        weight = weightCardInfo.weight,
        bodyFatPercentage = weightCardInfo.bodyFatPercentage,
        lastRecordDate = DateUtil.toCalendarOrNull(weightCardInfo.lastRecordDate)
    )

    constructor(weightCardInfo: CA175WeightCardInfo): this(
        weight = weightCardInfo.weight,
        bodyFatPercentage = weightCardInfo.bodyFatPercentage,
        lastRecordDate = DateUtil.parseCalendar(weightCardInfo.lastRecordDate)
    )
}
