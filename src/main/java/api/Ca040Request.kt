/*
 * Sends a list of operation log bodies through the base request's execute and returns a common
 * response that carries no result payload.
 */
package api

import android.content.Context
import jp.co.lorlenix.kenkoappli.data.entity.request.CA040Body
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse

class Ca040Request(context: Context, tag: String) : BaseApiRequest<CACommonResponse<Void>>(context, tag) {

    fun submitCa040(authorization: String, body: List<CA040Body>): CACommonResponse<Void> {
        return execute(createService().createOperationLog(authorization, body))
    }
}
