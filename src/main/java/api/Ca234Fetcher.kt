/*
 * Requests the service's getQolismGeneralUsedHistory call with the authorization string and
 * returns the CA234 response from execute.
 */
package api

import android.content.Context
import java.io.IOException
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException
import jp.co.lorlenix.kenkoappli.data.entity.response.CA234Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse

class Ca234Fetcher(context: Context, tag: String) :
    BaseApiRequest<CACommonResponse<CA234Result>>(context, tag) {

    @Throws(IOException::class, CoreServerException::class)
    fun fetchCa234(authorization: String): CACommonResponse<CA234Result> {
        val call = createService().getQolismGeneralUsedHistory(authorization)
        // Nothing is caught here, so either declared exception from execute reaches the caller.
        return execute(call)
    }
}
