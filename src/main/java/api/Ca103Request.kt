/*
 * Fetches monthly history entries between two date strings; either bound may be null and is passed
 * to the service call unchanged.
 */
package api

import android.content.Context
import jp.co.lorlenix.kenkoappli.data.entity.response.CA103Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse

class Ca103Request(context: Context, tag: String) : BaseApiRequest<CACommonResponse<List<CA103Result>>>(context, tag) {

    fun fetchCa103(authorization: String, fromDate: String?, toDate: String?): CACommonResponse<List<CA103Result>> {
        return execute(createService().getMonthlyHistory(authorization, fromDate, toDate))
    }
}
