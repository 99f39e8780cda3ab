/*
 * Requests the service's getShareholderUsedHistory call with the authorization string and returns
 * the CA232 response that execute produces.
 */
package api

import android.content.Context
import java.io.IOException
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException
import jp.co.lorlenix.kenkoappli.data.entity.response.CA232Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse

class Ca232Fetcher(context: Context, tag: String) :
    BaseApiRequest<CACommonResponse<CA232Result>>(context, tag) {

    @Throws(IOException::class, CoreServerException::class)
    fun fetchCa232(authorization: String): CACommonResponse<CA232Result> {
        val call = createService().getShareholderUsedHistory(authorization)
        // Nothing is caught here, so either declared exception from execute reaches the caller.
        return execute(call)
    }
}
