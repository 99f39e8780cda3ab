/*
 * Fetches CA163 records for a date range. Both Calendar bounds become strings through
 * DateUtil.formatIsoDate, and then the service's getExerciseRecords call runs through execute.
 */
package api

import android.content.Context
import app.analytics.DateUtil
import java.io.IOException
import java.util.Calendar
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException
import jp.co.lorlenix.kenkoappli.data.entity.response.CA163Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse

/**
 * 指定期間の記録を取得する（CA163）
 */
class Ca163RangeFetcher(context: Context, tag: String) :
    BaseApiRequest<CACommonResponse<CA163Result>>(context, tag) {

    @Throws(IOException::class, CoreServerException::class)
    fun fetchCa163(
        authorization: String,
        fromDate: Calendar,
        toDate: Calendar
    ): CACommonResponse<CA163Result> {
        val fromStr = DateUtil.formatIsoDate(fromDate)
        val toStr = DateUtil.formatIsoDate(toDate)
        // The strings are passed from first, then to. Both are Strings, so swapping them would
        // still compile, and nothing here checks that fromDate is not after toDate.
        val call = createService().getExerciseRecords(authorization, fromStr, toStr)
        return execute(call)
    }
}
