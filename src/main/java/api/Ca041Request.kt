/*
 * Posts one account invitation body with the given authorization header value and returns the
 * common response wrapping the invitation result.
 */
package api

import android.content.Context
import jp.co.lorlenix.kenkoappli.data.entity.request.CA041Body
import jp.co.lorlenix.kenkoappli.data.entity.response.CA041Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse

class Ca041Request(context: Context, tag: String) : BaseApiRequest<CACommonResponse<CA041Result>>(context, tag) {

    fun submitCa041(authorization: String, body: CA041Body): CACommonResponse<CA041Result> {
        return execute(createService().createAccountInvitation(authorization, body))
    }
}
