/*
 * Requests the service's getColumnDetail call for one contentId and returns the CA162 response
 * that execute produces.
 */
package api

import android.content.Context
import java.io.IOException
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException
import jp.co.lorlenix.kenkoappli.data.entity.response.CA162Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse

class Ca162Fetcher(context: Context, tag: String) :
    BaseApiRequest<CACommonResponse<CA162Result>>(context, tag) {

    @Throws(IOException::class, CoreServerException::class)
    fun fetchCa162(authorization: String, contentId: String): CACommonResponse<CA162Result> {
        // contentId goes to the service as given, after the authorization string. Nothing is
        // caught here.
        val call = createService().getColumnDetail(authorization, contentId)
        return execute(call)
    }
}
