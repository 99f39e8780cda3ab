/*
 * Sends a caller-built CA216Body to updateSleepRecord and returns a response typed with Void, so
 * no payload comes back.
 */
package api

import android.content.Context
import java.io.IOException
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException
import jp.co.lorlenix.kenkoappli.data.entity.request.CA216Body
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse

class Ca216Request(
    context: Context,
    tag: String
) : BaseApiRequest<CACommonResponse<Void>>(
    context, tag
) {
    /**
     * ca216body is forwarded unchanged, and only the common response fields are returned.
     */
    @Throws(IOException::class, CoreServerException::class)
    fun request(
        authorization: String,
        ca216body: CA216Body
    ): CACommonResponse<Void> {
        // create api service
        val serviceApi = createService()

        // request api
        val call = serviceApi.updateSleepRecord(authorization, ca216body)

        // execute
        return this.execute(call)
    }
}
