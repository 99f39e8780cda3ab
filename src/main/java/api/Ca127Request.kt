/*
 * Sends a caller-built CA127Body to checkUrl and returns the CA127Result response through the
 * inherited createService and execute.
 */
package api

import android.content.Context
import java.io.IOException
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException
import jp.co.lorlenix.kenkoappli.data.entity.request.CA127Body
import jp.co.lorlenix.kenkoappli.data.entity.response.CA127Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse

class Ca127Request(
    context: Context,
    tag: String
) : BaseApiRequest<CACommonResponse<CA127Result>>(context, tag) {
    /**
     * ca127Body is forwarded as given. The caller fills and checks all of its fields.
     */
    @Throws(IOException::class, CoreServerException::class)
    fun request(
        authorization: String,
        ca127Body: CA127Body
    ): CACommonResponse<CA127Result> {
        val api = createService()
        val call = api.checkUrl(authorization, ca127Body)
        return this.execute(call)
    }
}
