/*
 * Requests the service's getRank call with the authorization string and returns the CA225 response
 * that execute produces.
 */
package api

import android.content.Context
import java.io.IOException
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException
import jp.co.lorlenix.kenkoappli.data.entity.response.CA225Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse

class Ca225Fetcher(context: Context, tag: String) :
    BaseApiRequest<CACommonResponse<CA225Result>>(context, tag) {
    @Throws(IOException::class, CoreServerException::class)
    fun fetchCa225(authorization: String): CACommonResponse<CA225Result> {
        val call = createService().getRank(authorization)
        // IOException and CoreServerException from execute pass to the caller uncaught.
        return execute(call)
    }
}
