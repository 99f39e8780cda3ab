/*
 * Fetches CA217 sleep records for a date range. Both Calendar bounds become strings through
 * DateUtil.formatIsoDate, and then the service's getSleepRecords call runs through execute.
 */
package api

import android.content.Context
import app.analytics.DateUtil
import java.io.IOException
import java.util.Calendar
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException
import jp.co.lorlenix.kenkoappli.data.entity.response.CA217Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse

/**
 * 指定期間の睡眠記録を取得する（CA217）
 */
class SleepRecordRangeFetcher(context: Context, tag: String) :
    BaseApiRequest<CACommonResponse<CA217Result>>(context, tag) {

    @Throws(IOException::class, CoreServerException::class)
    fun fetchSleepRecords(
        authorization: String,
        sleepRecordDateFrom: Calendar,
        sleepRecordDateTo: Calendar
    ): CACommonResponse<CA217Result> {
        val fromStr = DateUtil.formatIsoDate(sleepRecordDateFrom)
        val toStr = DateUtil.formatIsoDate(sleepRecordDateTo)
        // The strings are passed from first, then to. Both are Strings, so swapping them would
        // still compile, and nothing here checks that sleepRecordDateFrom is not after
        // sleepRecordDateTo.
        val call = createService().getSleepRecords(authorization, fromStr, toStr)
        return execute(call)
    }
}
