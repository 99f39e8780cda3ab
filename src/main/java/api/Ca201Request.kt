/*
 * Wraps an authorization code in a request body and sends it with the authorization header value,
 * returning a common response with no payload.
 */
package api

import android.content.Context
import jp.co.lorlenix.kenkoappli.data.entity.request.CA201Body
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse

class Ca201Request(context: Context, tag: String) : BaseApiRequest<CACommonResponse<Void>>(context, tag) {

    fun submitCa201(authorization: String, authorizationCode: String): CACommonResponse<Void> {
        val body = CA201Body(authorizationCode)
        return execute(createService().getBodygramToken(authorization, body))
    }
}
