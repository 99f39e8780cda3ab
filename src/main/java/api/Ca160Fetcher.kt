/*
 * Requests the service's getColumnList call with an authorization string and five optional
 * filters, and returns the CA160 response from execute.
 */
package api

import android.content.Context
import java.io.IOException
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException
import jp.co.lorlenix.kenkoappli.data.entity.response.CA160Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse

class Ca160Fetcher(context: Context, tag: String) :
    BaseApiRequest<CACommonResponse<CA160Result>>(context, tag) {

    @Throws(IOException::class, CoreServerException::class)
    fun fetchCa160(
        authorization: String,
        kind: Int?,
        fromDate: String?,
        toDate: String?,
        size: Int?,
        offset: Int?
    ): CACommonResponse<CA160Result> {
        // kind, fromDate, toDate, size and offset are passed in this order and each may be null.
        // fromDate and toDate are both String?, so swapping them would still compile.
        val call = createService().getColumnList(authorization, kind, fromDate, toDate, size, offset)
        return execute(call)
    }
}
