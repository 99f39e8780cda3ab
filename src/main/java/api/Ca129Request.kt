/*
 * Sends a CA129Body to checkEmailUpdatePassword and returns a response typed with Void, so callers
 * read only the common envelope.
 */
package api

import android.content.Context
import java.io.IOException
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException
import jp.co.lorlenix.kenkoappli.data.entity.request.CA129Body
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse

class Ca129Request(
    context: Context,
    tag: String
) : BaseApiRequest<CACommonResponse<Void>>(context, tag) {
    /**
     * With Void as the payload type, callers get no result data beyond the common response.
     */
    @Throws(IOException::class, CoreServerException::class)
    fun request(
        authorization: String,
        ca129Body: CA129Body
    ): CACommonResponse<Void> {
        val api = createService()
        val call = api.checkEmailUpdatePassword(authorization, ca129Body)
        return this.execute(call)
    }
}
