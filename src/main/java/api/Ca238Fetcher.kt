/*
 * Requests the service's getSleepQualityJudgment call with the authorization string and a
 * businessDate, and returns the CA238 response from execute.
 */
package api

import android.content.Context
import java.io.IOException
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException
import jp.co.lorlenix.kenkoappli.data.entity.response.CA238Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse

class Ca238Fetcher(context: Context, tag: String) :
    BaseApiRequest<CACommonResponse<CA238Result>>(context, tag) {

    @Throws(IOException::class, CoreServerException::class)
    fun fetchCa238(authorization: String, businessDate: String?): CACommonResponse<CA238Result> {
        // businessDate may be null and is sent as given. It is not parsed or formatted here.
        val call = createService().getSleepQualityJudgment(authorization, businessDate)
        return execute(call)
    }
}
