/*
 * Passes a caller-built CA023Body to the useCoupon service call and returns the common response
 * typed with CA023Result.
 */
package api

import android.content.Context
import java.io.IOException
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException
import jp.co.lorlenix.kenkoappli.data.entity.request.CA023Body
import jp.co.lorlenix.kenkoappli.data.entity.response.CA023Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse

class Ca023Request(
    context: Context,
    tag: String
) : BaseApiRequest<CACommonResponse<CA023Result>>(context, tag) {

    /**
     * The body is not checked or changed here. Whatever the caller fills in is what the service
     * call receives, next to the authorization string.
     */
    @Throws(IOException::class, CoreServerException::class)
    fun execute(
        authorization:String,
        body: CA023Body
    ): CACommonResponse<CA023Result> {
        return super.execute(createService().useCoupon(authorization, body))
    }

}
