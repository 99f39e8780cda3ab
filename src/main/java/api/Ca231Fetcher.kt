/*
 * Requests the service's getShareholderInfo call with the authorization string and returns the
 * CA231 response that execute produces.
 */
package api

import android.content.Context
import java.io.IOException
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException
import jp.co.lorlenix.kenkoappli.data.entity.response.CA231Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse

class Ca231Fetcher(context: Context, tag: String) :
    BaseApiRequest<CACommonResponse<CA231Result>>(context, tag) {

    @Throws(IOException::class, CoreServerException::class)
    fun fetchCa231(authorization: String): CACommonResponse<CA231Result> {
        val call = createService().getShareholderInfo(authorization)
        // Nothing is caught here, so either declared exception from execute reaches the caller.
        return execute(call)
    }
}
