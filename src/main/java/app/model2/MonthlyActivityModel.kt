/*
 * Converts a CA103Result into a model, parsing the achievement date string with DateUtil.parseDate
 * and copying the status text unchanged.
 */
package app.model2

import app.analytics.DateUtil
import java.util.Date
import jp.co.lorlenix.kenkoappli.data.entity.response.CA103Result

data class MonthlyActivityModel(
    val achievementDate: Date?,

    val achievementStatus: String?,
) {
    constructor(result: CA103Result): this(
        achievementDate = DateUtil.parseDate(result.achievementDate),
        achievementStatus = result.achievementStatus
    )
}
