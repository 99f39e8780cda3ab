/*
 * Requests the service's getColumnCategories call with the authorization string and returns the
 * CA224 response that execute produces.
 */
package api

import android.content.Context
import java.io.IOException
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException
import jp.co.lorlenix.kenkoappli.data.entity.response.CA224Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse

class Ca224Fetcher(context: Context, tag: String) :
    BaseApiRequest<CACommonResponse<CA224Result>>(context, tag) {
    @Throws(IOException::class, CoreServerException::class)
    fun fetchCa224(authorization: String): CACommonResponse<CA224Result> {
        val call = createService().getColumnCategories(authorization)
        // IOException and CoreServerException from execute pass to the caller uncaught.
        return execute(call)
    }
}
