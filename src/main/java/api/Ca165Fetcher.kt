/*
 * Requests the service's checkClosedService call with the authorization string and returns the
 * CA165 response that execute produces.
 */
package api

import android.content.Context
import java.io.IOException
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException
import jp.co.lorlenix.kenkoappli.data.entity.response.CA165Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse

class Ca165Fetcher(context: Context, tag: String) :
    BaseApiRequest<CACommonResponse<CA165Result>>(context, tag) {

    @Throws(IOException::class, CoreServerException::class)
    fun fetchCa165(authorization: String): CACommonResponse<CA165Result> {
        val call = createService().checkClosedService(authorization)
        // IOException and CoreServerException from execute pass to the caller uncaught.
        return execute(call)
    }

}
