/*
 * Requests the service's getQolismGeneralInfo call with the authorization string and returns the
 * CA233 response that execute produces.
 */
package api

import android.content.Context
import java.io.IOException
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException
import jp.co.lorlenix.kenkoappli.data.entity.response.CA233Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse

class Ca233Fetcher(context: Context, tag: String) :
    BaseApiRequest<CACommonResponse<CA233Result>>(context, tag) {

    @Throws(IOException::class, CoreServerException::class)
    fun fetchCa233(authorization: String): CACommonResponse<CA233Result> {
        val call = createService().getQolismGeneralInfo(authorization)
        // Nothing is caught here, so either declared exception from execute reaches the caller.
        return execute(call)
    }
}
