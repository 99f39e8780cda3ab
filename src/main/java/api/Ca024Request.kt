/*
 * Sends a caller-built CA024Body through updatePushNotificationToken and returns the common
 * response wrapper.
 */
package api

import android.content.Context
import java.io.IOException
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException
import jp.co.lorlenix.kenkoappli.data.entity.request.CA024Body
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse

class Ca024Request(
    context: Context,
    tag: String
) : BaseApiRequest<CACommonResponse<Void>>(context, tag) {

    @Throws(IOException::class, CoreServerException::class)
    fun execute(
        authorization:String,
        body: CA024Body
    ): CACommonResponse<Void> {
        return super.execute(createService().updatePushNotificationToken(authorization, body))
    }

}
