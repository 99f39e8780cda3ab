/*
 * Fetches health records for a date range, converting both Calendar bounds to date strings before
 * handing them to the service call.
 */
package api

import android.content.Context
import app.analytics.DateUtil
import java.util.Calendar
import jp.co.lorlenix.kenkoappli.data.entity.response.CA198Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse

class Ca198Request(context: Context, tag: String) : BaseApiRequest<CACommonResponse<CA198Result>>(context, tag) {

    fun fetchCa198(authorization: String, fromDate: Calendar, toDate: Calendar): CACommonResponse<CA198Result> {
        // Both bounds go through the same formatter, so the server receives the range in one
        // consistent format.
        val formatedFrom = DateUtil.formatIsoDate(fromDate)
        val formatedTo = DateUtil.formatIsoDate(toDate)
        return execute(createService().getHealthRecords(authorization, formatedFrom, formatedTo))
    }
}
