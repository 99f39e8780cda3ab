/*
 * Sends a caller-built CA128Body to updateEmailSetting and returns a CA128Result response, using
 * the base class's createService and execute in sequence.
 */
package api

import android.content.Context
import java.io.IOException
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException
import jp.co.lorlenix.kenkoappli.data.entity.request.CA128Body
import jp.co.lorlenix.kenkoappli.data.entity.response.CA128Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse

class Ca128Request(
    context: Context,
    tag: String
) : BaseApiRequest<CACommonResponse<CA128Result>>(context, tag) {
    /**
     * body goes to the service unchanged. Nothing here validates its contents.
     */
    @Throws(IOException::class, CoreServerException::class)
    fun request(
        authorization: String,
        body: CA128Body
    ): CACommonResponse<CA128Result> {
        val api = createService()
        val call = api.updateEmailSetting(authorization, body)
        return this.execute(call)
    }
}
