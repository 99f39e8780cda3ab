/*
 * Fetches calorie check results for a date range. It converts both Calendar bounds to strings with
 * DateUtil.formatIsoDate, then sends them with an exercise flag to getCalorieCheckResults.
 */
package api

import android.content.Context
import java.io.IOException
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException
import jp.co.lorlenix.kenkoappli.data.entity.response.CA213Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse
import java.util.Calendar
import app.analytics.DateUtil

class Ca213Request(
    context: Context, tag: String
) : BaseApiRequest<CACommonResponse<CA213Result>>(context, tag) {
    /**
     * fromDate is not checked to come before toDate. Both are formatted and sent as given.
     */
    @Throws(IOException::class, CoreServerException::class)
    fun request(
        authorization: String,
        fromDate: Calendar,
        toDate: Calendar,
        exerciseFlag: Boolean
    ): CACommonResponse<CA213Result> {
        // create api service
        val serviceApi = createService()

        // The service takes strings, so both Calendars are formatted here, before the call is
        // built.
        val fDate = DateUtil.formatIsoDate(fromDate)
        val tDate = DateUtil.formatIsoDate(toDate)

        // request api
        val call = serviceApi.getCalorieCheckResults(authorization, fDate, tDate, exerciseFlag)

        // execute
        return this.execute(call)
    }
}
