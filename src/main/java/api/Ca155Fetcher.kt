/*
 * Requests the service's getDiseaseRiskCheckDate call with the authorization string and returns
 * the CA155 response that execute produces.
 */
package api

import android.content.Context
import java.io.IOException
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException
import jp.co.lorlenix.kenkoappli.data.entity.response.CA155Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse

class Ca155Fetcher(context: Context, tag: String) :
    BaseApiRequest<CACommonResponse<CA155Result>>(context, tag) {

    @Throws(IOException::class, CoreServerException::class)
    fun fetchCa155(authorization: String): CACommonResponse<CA155Result> {
        val call = createService().getDiseaseRiskCheckDate(authorization)
        // IOException and CoreServerException raised by execute pass to the caller uncaught.
        return execute(call)
    }
}
