/*
 * Requests the service's getRegistrationProgress call with the authorization string and returns
 * the CA145 response that execute produces.
 */
package api

import android.content.Context
import java.io.IOException
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException
import jp.co.lorlenix.kenkoappli.data.entity.response.CA145Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse

class Ca145Fetcher(context: Context, tag: String) : BaseApiRequest<CACommonResponse<CA145Result>>(context, tag) {
    @Throws(IOException::class, CoreServerException::class)
    fun fetchCa145(authorization: String): CACommonResponse<CA145Result> {
        val call = createService().getRegistrationProgress(authorization)
        // IOException and CoreServerException raised by execute pass through to the caller
        // uncaught.
        return execute(call)
    }
}
