/*
 * Sends a CA134Body to simulateDiseaseRisk and returns a CA135Result. It reuses the body type that
 * Ca134Request sends for the update.
 */
package api

import android.content.Context
import java.io.IOException
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException
import jp.co.lorlenix.kenkoappli.data.entity.request.CA134Body
import jp.co.lorlenix.kenkoappli.data.entity.response.CA135Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse

class Ca135Request(
    context: Context,
    tag: String
) : BaseApiRequest<CACommonResponse<CA135Result>>(
    context, tag
) {
    /**
     * The body type is CA134Body, not a CA135 type, so changes to CA134Body affect both this call
     * and the update call.
     */
    @Throws(IOException::class, CoreServerException::class)
    fun request(
        authorization: String,
        body: CA134Body
    ): CACommonResponse<CA135Result> {
        // create api service
        val serviceApi = createService()

        // request api
        val call = serviceApi.simulateDiseaseRisk(authorization, body)

        // execute
        return this.execute(call)
    }
}
