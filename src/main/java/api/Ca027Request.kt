/*
 * Sends a caller-built CA027Body through createTrackingDevice and returns a common response whose
 * type parameter is Void, so it carries no typed result.
 */
package api

import android.content.Context
import java.io.IOException
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException
import jp.co.lorlenix.kenkoappli.data.entity.request.CA027Body
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse

class Ca027Request(
    context: Context,
    tag: String
) : BaseApiRequest<CACommonResponse<Void>>(context, tag) {

    /**
     * The body is passed as given, next to the authorization string.
     */
    @Throws(IOException::class, CoreServerException::class)
    fun execute(authorization:String, body: CA027Body): CACommonResponse<Void> {
        return super.execute(createService().createTrackingDevice(authorization, body))
    }
}
