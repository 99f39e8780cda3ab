/*
 * Requests the service's getOwnAccount call with the authorization string and returns the CA002
 * response that execute produces from that call.
 */
package api

import android.content.Context
import java.io.IOException
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException
import jp.co.lorlenix.kenkoappli.data.entity.response.CA002Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse

class Ca002Fetcher(context: Context, tag: String) :
    BaseApiRequest<CACommonResponse<CA002Result>>(context, tag) {

    @Throws(IOException::class, CoreServerException::class)
    fun fetchCa002(authorization: String): CACommonResponse<CA002Result> {
        val call = createService().getOwnAccount(authorization)
        // Nothing is caught here, so IOException or CoreServerException from execute reaches the
        // caller.
        return execute(call)
    }
}
