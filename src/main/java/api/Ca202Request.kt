/*
 * Sends a caller-built CA202Body to recordWaistline and returns the CA202Result response by way of
 * the inherited createService and execute.
 */
package api

import android.content.Context
import java.io.IOException
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException
import jp.co.lorlenix.kenkoappli.data.entity.request.CA202Body
import jp.co.lorlenix.kenkoappli.data.entity.response.CA202Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse

class Ca202Request(
    context: Context,
    tag: String
) : BaseApiRequest<CACommonResponse<CA202Result>>(context, tag) {
    /**
     * ca202Body is forwarded as given. Its values are not checked here.
     */
    @Throws(IOException::class, CoreServerException::class)
    fun request(
        authorization: String,
        ca202Body: CA202Body
    ): CACommonResponse<CA202Result> {
        val api = createService()
        val call = api.recordWaistline(authorization, ca202Body)
        return this.execute(call)
    }
}
