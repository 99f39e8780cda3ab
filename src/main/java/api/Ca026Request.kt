/*
 * Sends the caller's CA026Body to the checkPassword service call with the authorization string and
 * returns the common response typed with CA026Result.
 */
package api

import android.content.Context
import java.io.IOException
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException
import jp.co.lorlenix.kenkoappli.data.entity.request.CA026Body
import jp.co.lorlenix.kenkoappli.data.entity.response.CA026Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse

class Ca026Request(
    context: Context, tag: String
) : BaseApiRequest<CACommonResponse<CA026Result>>(context, tag) {

    /**
     * Both arguments go to the service unchanged. Failures surface as the two checked exceptions
     * declared here.
     */
    @Throws(IOException::class, CoreServerException::class)
    fun execute(
        authorization: String,
        ca026Body: CA026Body
    ): CACommonResponse<CA026Result> {
        return super.execute(createService().checkPassword(authorization, ca026Body))
    }

}
